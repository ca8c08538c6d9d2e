/*
 * Interface for turning a view hierarchy into JSON: one method builds JSON for a root view, the
 * other fills a given JSONObject for one view using its signals, a scroll-update flag and a region
 * flag.
 */
package unnamed;

import android.view.View;

import org.json.JSONObject;

public interface ViewSignalCollector {
    JSONObject buildViewJson(View root);

    void fillViewJson(
            View view,
            JSONObject viewJson,
            ViewSignals viewSignals,
            boolean updateScrollInfo,
            boolean isInLocationRoi
    );
}
