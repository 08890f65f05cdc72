// Stand-in for the Audience Network ads SDK: a banner as high as its AdSize that shows a plain
// placeholder with the word "Ad".
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView implements Ad {

    private final AdLoader loader;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        loader = new AdLoader(context, this);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
        setHeight(Math.round(adSize.getHeight() * context.getResources().getDisplayMetrics().density));
    }

    public LoadAdConfig.Builder buildLoadAdConfig() {
        return new LoadAdConfig.Builder();
    }

    public void loadAd(LoadAdConfig config) {
        loader.load(config.listener);
    }

    /** Loads again with no listener, so nothing answers. */
    public void loadAd() {
        loader.load(null);
    }

    @Override
    public void destroy() {
        loader.destroy();
    }
}
