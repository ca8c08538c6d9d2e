/*
 * Stand-in for the next-gen SDK's AdSize (shrunk name y4): a banner's width and height in dp.
 */
package ads_mobile_sdk;

import android.content.Context;

public final class y4 {
    /** The standard 320 x 50 banner. */
    public static final y4 g = new y4(320, 50);

    public final int width;
    public final int height;

    public y4(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An anchored adaptive banner as wide as given: here the standard banner's height. */
    public static y4 getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new y4(width, g.height);
    }
}
