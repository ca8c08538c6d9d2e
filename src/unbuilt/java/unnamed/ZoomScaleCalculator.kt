/*
 * Resolves a scale by running scaleStep in a fixed context and then calling the callback once more
 * with 0. resolveValue returns the current value of the result state, or 0 when nothing remains.
 * computeScale returns the initial state when the offset or the velocity is zero. Otherwise it
 * approaches with CounterHolder when the spec's target from the velocity reaches the offset, and
 * with SourceApproach when it does not. Equality uses source and config by value and owner by
 * identity.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.withContext

/**
 * Resolves the scale for a [ScaleProvider] request, running the work in [context].
 */
internal class ZoomScaleCalculator(
  val owner: ScaleOwner,
  val config: ScaleConfig,
  val source: AnimationTarget,
) : ScaleProvider {

  val context: ScaleContext = ContextDefaults.standard

  override suspend fun runWithDefault(
    scope: ScaleInput,
    value: Float
  ): Float = resolveValue(scope, value, Defaults.scale)

  suspend fun applyAndInvoke(
    scope: ScaleScope,
    scale: Float,
    apply: (Float) -> Unit,
  ): ScaleResult {
    // apply(0f) runs after withContext completes, so the callback's last call always receives 0.
    return withContext(context) { scaleStep(this@ZoomScaleCalculator, scope, scale, apply) }
      .also { apply(0f) }
  }

  suspend fun resolveValue(
    scope: ScaleScope,
    value: Float,
    default: (Float) -> Unit,
  ): Float {
    val result = applyAndInvoke(scope, value, default)
    val remaining = result.remaining.toFloat()
    val state = result.state
    // When remaining converts to exactly 0f, 0 is returned without reading the state.
    return if (remaining != 0f) (state.currentValue() as Number).toFloat() else 0f
  }

  override fun equals(other: Any?): Boolean {
    return if (other !is ZoomScaleCalculator) {
      false
    } else {
      // Owner is compared by identity. Identical owners share a hash code, so this stays
      // consistent with hashCode.
      other.source == source &&
        other.config == config &&
        other.owner === owner
    }
  }

  override fun hashCode(): Int {
    var result = source.hashCode()
    result = 31 * result + config.hashCode()
    result = 31 * result + owner.hashCode()
    return result
  }

  companion object {
    @JvmStatic
    suspend fun computeScale(
      calculator: ZoomScaleCalculator,
      scope: ScaleScope,
      offset: Float,
      velocity: Float,
      onStep: StepCallback,
    ): ScaleState {
      // Nothing to animate when either the offset or the velocity is zero
      if (abs(offset) == 0f || abs(velocity) == 0f) {
        return initialScaleState(offset, velocity)
      }
      val config = calculator.config
      return when {
        // Example: if the target for the velocity has magnitude 60, an offset of 50 uses
        // CounterHolder, and an offset of 80 uses SourceApproach.
        abs(SpecAdapter(config.spec, 16).targetValue(ScaleVector(0f), ScaleVector(velocity)).value) >= abs(offset) ->
          CounterHolder(config, 22)

        else -> SourceApproach(calculator.source, 3)
      }.approach(scope, offset, velocity, onStep).state
    }
  }
}
