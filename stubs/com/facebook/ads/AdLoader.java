// Stand-in for the Audience Network ads SDK: answers a load later on the main thread, loaded when
// the device has a connected network and failed when it has none. A destroyed ad answers nothing.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

class AdLoader {

    private final Context context;
    private final Ad ad;
    private final Handler handler = new Handler(Looper.getMainLooper());
    AdListener listener;
    private boolean destroyed;

    AdLoader(Context context, Ad ad) {
        this.context = context;
        this.ad = ad;
    }

    void load(AdListener listener) {
        this.listener = listener;
        handler.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            ConnectivityManager connectivity =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = connectivity.getActiveNetworkInfo();
            // Connectivity alone decides the result here, while the SDK asks its ad server.
            if (network != null && network.isConnected()) {
                listener.onAdLoaded(ad);
            } else {
                listener.onError(ad, new AdError("No network connection"));
            }
        });
    }

    void destroy() {
        destroyed = true;
    }
}
