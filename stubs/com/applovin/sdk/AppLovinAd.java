// Stand-in for the AppLovin SDK's ad: with no ad network none is ever received.
package com.applovin.sdk;

public interface AppLovinAd {
}
