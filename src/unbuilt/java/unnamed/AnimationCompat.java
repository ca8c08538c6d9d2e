/*
 * Picks an animation implementation by platform level: on API 30 and above it wraps one built by
 * AnimationApi, and below that a legacy implementation keeps the type mask, interpolator and
 * duration itself.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;

public final class AnimationCompat {
    public AnimationImpl impl;

    public AnimationCompat(int typeMask, Interpolator interpolator, long duration) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new ApiAnimationImpl(AnimationApi.createAnimation(typeMask, interpolator, duration));
        } else {
            this.impl = new LegacyAnimationImpl(typeMask, interpolator, duration);
        }
    }
}
