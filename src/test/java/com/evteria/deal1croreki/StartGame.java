/*
 * Launches whatever activity the manifest marks as the launcher under Robolectric, without naming
 * it, and prints its anchor message, its 26 case numbers on one line and its 26 board amounts one
 * per line. Views are found by resource name, so the printout follows the layout.
 */
package com.evteria.deal1croreki;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the game as a launcher would, with Robolectric as the host: `mvn test -Dtest=StartGame`.
 * It prints what the screen shows: the anchor message, the case numbers and the amounts on the board.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

    @Test
    public void start() throws Exception {
        // The host describes its media: Robolectric decodes no audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Context context = RuntimeEnvironment.getApplication();
        // With no launcher activity this gives null and the next line throws NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launched =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The launch intent is passed on, so the activity receives what a launcher would send.
        Activity screen = Robolectric.buildActivity(launched, launch).setup().get();

        System.out.println(text(screen, "tvAnchorMessage"));
        StringBuilder cases = new StringBuilder("Cases:");
        for (int i = 1; i <= 26; i++) {
            cases.append(' ').append(text(screen, "bCase" + i));
        }
        System.out.println(cases);
        System.out.println("Board:");
        for (int i = 1; i <= 26; i++) {
            System.out.println("  " + text(screen, "tvMoney" + i));
        }
    }

    private static CharSequence text(Activity screen, String idName) {
        // An unknown name gives id 0, no view is found and getText throws NullPointerException.
        int id = screen.getResources().getIdentifier(idName, "id", screen.getPackageName());
        return ((TextView) screen.findViewById(id)).getText();
    }
}
