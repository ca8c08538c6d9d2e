package unnamed

/**
 * Suspend block in three variants, chosen by the constructor that was used:
 * emit a value after a delay and record it on a target, animate fully in or out and then notify,
 * or settle the value currently held by a holder.
 */
public class FlowCollectorLambda : suspend (TaskScope) -> Unit {
    /**
     * Each constructor stores different types in these shared fields, and kind records which one
     * ran, so the casts in invoke hold only for the matching kind.
     */
    private val kind: Int
    private val source: Any?
    private val payload: Any?
    private val flag: Boolean
    private val sink: Any?

    public constructor(taskOwner: TaskOwner, value: Value, flag: Boolean, target: Target) {
        kind = 0
        source = taskOwner
        payload = value
        this.flag = flag
        sink = target
    }

    public constructor(animatedValue: AnimatedValue, flag: Boolean, curve: AnimationCurve, onFinished: () -> Unit) {
        kind = 1
        source = animatedValue
        this.flag = flag
        payload = curve
        sink = onFinished
    }

    public constructor(holder: ValueHolder, flag: Boolean, taskOwner: TaskOwner?) {
        kind = 2
        sink = holder
        this.flag = flag
        source = taskOwner
        payload = null
    }

    override suspend fun invoke(scope: TaskScope) {
        when (kind) {
            0 -> {
                val value = payload as Value
                // The value is emitted only after the start delay, then stored on the target:
                // primaryValue when flag is true, secondaryValue otherwise.
                CoroutineHelpers.pause(TimingDefaults.startDelay)
                (source as TaskOwnerImpl).emit(value)
                val target = sink as Target
                if (flag) {
                    target.primaryValue = value
                } else {
                    target.secondaryValue = value
                }
            }
            // Animates to 1.0 when flag is true and 0.0 otherwise, and calls onFinished only after
            // animateTo returns.
            1 -> {
                (source as AnimatedValue).animateTo(if (flag) 1.0f else 0.0f, payload as AnimationCurve)
                @Suppress("UNCHECKED_CAST")
                (sink as () -> Unit)()
            }
            else -> {
                val holder = sink as ValueHolder
                // An empty holder ends the block with nothing emitted. Otherwise the holder is
                // cleared even when no task owner is given.
                val current = holder.value as Value? ?: return
                val taskOwner = source as TaskOwner?
                // The flag decides whether the held value completed or was cancelled.
                val event: ValueEvent = if (flag) ValueCompleted(current) else ValueCancelled(current)
                if (taskOwner != null) {
                    (taskOwner as TaskOwnerImpl).emit(event)
                }
                holder.value = null
            }
        }
    }
}
