// Stand-in for Google Mobile Ads RewardItem: the reward of a rewarded ad; never made (no ad is ever shown).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
