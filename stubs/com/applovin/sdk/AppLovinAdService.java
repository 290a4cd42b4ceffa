// Stand-in for the AppLovin SDK's ad service: with no ad network a load reports its failure to
// the listener on the main thread, and no ad is ever received.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService {

    /** The error code that a load reports when the network can't be reached. */
    private static final int NO_NETWORK = -103;

    /**
     * Ignores size and always fails, where the SDK fetches an ad and calls adReceived.
     */
    public void loadNextAd(AppLovinAdSize size, final AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.failedToReceiveAd(NO_NETWORK);
            }
        });
    }
}
