// Stand-in for the AppLovin SDK's interstitial dialog: with no ad network there is no ad to show,
// so showing renders nothing (the game hands it null when no ad came).
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

public class AppLovinInterstitialAdDialog {

    /**
     * Does nothing, where the SDK shows the ad full screen.
     */
    public void showAndRender(AppLovinAd ad) {
    }
}
