// Stand-in for the AppLovin SDK, which is not served here: there is no ad network, so every load
// fails as on a phone with no connection.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {

    private final AppLovinAdService adService = new AppLovinAdService();

    public static AppLovinSdk getInstance(Context context) {
        // A new instance per call, ignoring context; the SDK returns one shared instance.
        return new AppLovinSdk();
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
