// Stand-in for the Google Mobile Ads SDK's ad request: there is no ad network to send it to.
package com.google.android.gms.ads;

public class AdRequest {

    /** The error code that a load reports when the network can't be reached. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static class Builder {

        /**
         * Ignores deviceId, which the SDK records so that device gets test ads.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
