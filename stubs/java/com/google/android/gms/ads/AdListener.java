// Stand-in for Google Mobile Ads (play-services-ads is not served, and is an ad service): it serves
// no ad; every load fails with a no-fill LoadAdError.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdFailedToLoad(LoadAdError adError) {}
}
