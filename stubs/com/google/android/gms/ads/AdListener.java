// Stand-in for the ads SDK (no ad network here): the callbacks of an interstitial that is shown.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
