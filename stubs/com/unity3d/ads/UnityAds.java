// Stand-in for the Unity Ads SDK, which is not served here: there is no ad network, so starting
// it reports its failure to the listener on the main thread, as on a phone with no connection.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {

    public enum FinishState {
        COMPLETED
    }

    public enum UnityAdsError {
        INITIALIZE_FAILED
    }

    /**
     * Ignores activity and gameId and always fails, unlike the SDK, which really initializes.
     */
    public static void initialize(Activity activity, String gameId, final IUnityAdsListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "No network connection");
            }
        });
    }
}
