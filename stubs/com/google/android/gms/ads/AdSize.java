// Stand-in for the Mobile Ads SDK's banner size: a width and height in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An anchored adaptive banner as wide as asked, at the standard banner height. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The height is fixed at 50 and the context is ignored, where the SDK sizes it for the
        // device.
        return new AdSize(width, 50);
    }

    public int getWidth() {
        return width;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
