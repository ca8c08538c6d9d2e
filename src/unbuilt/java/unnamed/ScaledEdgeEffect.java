/*
 * EdgeEffect that resets pendingPull to 0 on every absorb, pull and release before the platform
 * handles the event, and keeps a scale equal to the context's display density.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ScaledEdgeEffect extends EdgeEffect {
    public float pendingPull;

    @Override
    public final void onAbsorb(int i21) {
        this.pendingPull = 0.0f;
        super.onAbsorb(i21);
    }

    @Override
    public final void onPull(float f) {
        this.pendingPull = 0.0f;
        super.onPull(f);
    }

    @Override
    public final void onPull(float f, float f1) {
        this.pendingPull = 0.0f;
        super.onPull(f, f1);
    }

    @Override
    public final void onRelease() {
        this.pendingPull = 0.0f;
        super.onRelease();
    }
    public final float scale;

    public ScaledEdgeEffect(Context context) {
        super(context);
        // Example: a density of 2.625 gives a scale of 2.625, since the 1.0f factor leaves the
        // value unchanged.
        this.scale = ContinuationHelper.from(context).density * 1.0f;
    }
}
