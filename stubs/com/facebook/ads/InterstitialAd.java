// Stand-in for the Audience Network ads SDK: a full-screen ad; showing it only reports the display
// to its listener.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private final AdLoader loader;

    public InterstitialAd(Context context, String placementId) {
        loader = new AdLoader(context, this);
    }

    public LoadAdConfig.Builder buildLoadAdConfig() {
        return new LoadAdConfig.Builder();
    }

    public void loadAd(LoadAdConfig config) {
        loader.load(config.listener);
    }

    public void show() {
        if (loader.listener instanceof InterstitialAdListener) {
            ((InterstitialAdListener) loader.listener).onInterstitialDisplayed(this);
        }
    }

    @Override
    public void destroy() {
        loader.destroy();
    }
}
