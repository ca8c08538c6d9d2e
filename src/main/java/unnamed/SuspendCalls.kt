package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The merged coroutine bodies' types: a continuation of any type and a two-argument lambda. */
typealias CoroutineContinuation = Continuation<*>
typealias BinaryFunction = (Any?, Any?) -> Any?

/**
 * Calls a suspend function from a hand-written state machine: returns its value at once, or
 * COROUTINE_SUSPENDED, after which the machine is resumed with the value.
 */
object SuspendCalls {
    @Suppress("UNCHECKED_CAST")
    fun <T> call(completion: Continuation<*>, block: suspend () -> T): Any? =
        block.startCoroutineUninterceptedOrReturn(completion as Continuation<T>)
}
