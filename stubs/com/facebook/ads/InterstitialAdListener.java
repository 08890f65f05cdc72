// Stand-in for the Audience Network ads SDK: the callbacks of an interstitial load and display.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
