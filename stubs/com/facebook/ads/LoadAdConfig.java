// Stand-in for the Audience Network ads SDK: one load request, built by
// buildLoadAdConfig().withAdListener(listener).build().
package com.facebook.ads;

public class LoadAdConfig {

    final AdListener listener;

    private LoadAdConfig(AdListener listener) {
        this.listener = listener;
    }

    public static class Builder {

        private AdListener listener;

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return new LoadAdConfig(listener);
        }
    }
}
