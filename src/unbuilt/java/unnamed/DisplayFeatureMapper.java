/*
 * Adapts SidecarFeatureTranslator.translate as a one-argument function, casting its input to a
 * SidecarDisplayFeature.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return SidecarFeatureTranslator.translate((SidecarDisplayFeature) obj);
    }
}
