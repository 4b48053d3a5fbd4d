/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which the
 * registry does not serve: only the public members the app calls. It loads nothing and answers
 * every load with a no-fill error, so each screen goes on as after a failed load.
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private AdSize(int width, int height) {
    }
}
