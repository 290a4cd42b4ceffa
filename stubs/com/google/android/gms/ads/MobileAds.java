// Stand-in for the Google Mobile Ads SDK, which is not served here: there is no ad network, so
// every load fails as on a phone with no connection.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // A new ad per call, where the SDK returns a singleton.
        return new RewardedVideoAd();
    }
}
