// Stand-in for the Audience Network ads SDK: an ad that MainActivity loads and destroys.
package com.facebook.ads;

public interface Ad {

    void destroy();
}
