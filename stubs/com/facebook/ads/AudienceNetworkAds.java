// Stand-in for the Audience Network ads SDK: there is no ad service to set up, so initializing
// does nothing.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /**
     * This is empty here, while the SDK's initialize sets up Audience Network before any ads load.
     */
    public static void initialize(Context context) {
    }
}
