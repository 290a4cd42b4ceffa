// Stand-in for the Google Mobile Ads SDK's reward: with no ad network none is ever granted.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
