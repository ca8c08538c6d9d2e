/*
 * Stand-in for the next-gen SDK's BannerAd (shrunk name bl): its view is a plain light grey strip
 * of the banner's size labelled "Ad" in dark text.
 */
package ads_mobile_sdk;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class bl {
    public final String adUnitId;
    public final y4 adSize;
    private TextView view;

    bl(String adUnitId, y4 adSize) {
        this.adUnitId = adUnitId;
        this.adSize = adSize;
    }

    public View getView(Activity activity) {
        if (view == null) {
            view = new TextView(activity);
            view.setText("Ad");
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(0xFFD9D9D9);
            view.setTextColor(0xFF202020);
            float density = activity.getResources().getDisplayMetrics().density;
            view.setMinimumWidth((int) (adSize.width * density));
            view.setMinimumHeight((int) (adSize.height * density));
        }
        return view;
    }
}
