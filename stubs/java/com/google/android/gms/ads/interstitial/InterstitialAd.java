// Stand-in for Google Mobile Ads (play-services-ads is not served, and is an ad service): it serves
// no ad; every load fails with a no-fill LoadAdError.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
  /** No interstitial is served: the callback hears of a no-fill on the main thread. */
  public static void load(Context context, String adUnitId, AdRequest adRequest,
      InterstitialAdLoadCallback loadCallback) {
    new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(LoadAdError.noFill()));
  }

  public abstract void show(Activity activity);
}
