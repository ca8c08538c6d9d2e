/*
 * Animates the receiver's scale to 1.0 when pressed and to 0.8 otherwise, suspending until the
 * animation ends or is interrupted.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun Animatable<Float, AnimationVector1D>.ScaleAnimationCoroutine(pressed: Boolean, animationSpec: AnimationSpec<Float>) {
    animateTo(if (pressed) 1.0f else 0.8f, animationSpec)
}
