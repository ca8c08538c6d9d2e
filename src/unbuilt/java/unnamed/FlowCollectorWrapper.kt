package unnamed

/**
 * Collector whose behaviour is chosen by [kind]:
 * - 0: cancels and joins the previously launched job, then launches a new one for the value
 * - 1: sets a state to false, or, for a true value, to the result of a predicate on two current values
 * - 2: drops values while the predicate holds, then forwards every value downstream
 * - otherwise: emits downstream inside the given context
 */
class FlowCollectorWrapper(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Builds kind 3, which is handled by the context-switching branch.
     */
    constructor(downstream: FlowCollector<Any?>, context: EmitContext) : this(
        context,
        ThreadContext.elementsOf(context),
        EmitBlock(downstream, null, 15),
        3,
    )

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val jobHolder = first as ValueHolder
                val previous = jobHolder.value as TaskJob?
                if (previous != null) {
                    previous.cancel(CancellationCause())
                    // Joining after cancel makes the previous block finish before the next launch,
                    // so two blocks never run at once.
                    previous.join()
                }
                val scope = second as TaskScope
                jobHolder.value = Launcher.launch(
                    scope,
                    null,
                    LaunchedBlock(third as suspend (Any?) -> Unit, value, scope, null, 2),
                    1,
                )
            }
            1 -> {
                val enabled = value as Boolean
                val source = second as DualValueSource
                (first as WritableState).value = if (enabled) {
                    ((third as ReadableState).value as (Any?, Any?) -> Any?)(
                        source.primaryValue(),
                        source.state.value,
                    ) as Boolean
                } else {
                    // A false value skips the predicate entirely.
                    false
                }
            }
            2 -> {
                val matched = first as FlagHolder
                // Once the predicate has returned false, the flag stays set and later values pass
                // without calling the predicate.
                if (matched.flag) {
                    (second as FlowCollector<Any?>).emit(value)
                    return
                }
                val keepDropping = (third as suspend (Any?) -> Any?)(value) as Boolean
                if (!keepDropping) {
                    // The first value that fails the predicate is emitted too, not dropped.
                    matched.flag = true
                    (second as FlowCollector<Any?>).emit(value)
                }
            }
            else -> ContextSwitch.runInContext(first as EmitContext, value, second, third as EmitBlock)
        }
    }
}
