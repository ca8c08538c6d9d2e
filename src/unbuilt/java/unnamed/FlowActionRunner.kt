/*
 * Runs one collection step as a hand-built coroutine state machine. invoke makes a fresh copy
 * through create, which stores the scope argument, then drives invokeSuspend once. On the first
 * pass the step wraps the scope and target in a handler or collector and starts collecting flow.
 * If that call suspends, the step returns the suspension marker; the later resume rethrows any
 * failure or ends with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block run in a coroutine scope: variant 0 collects [flow] with the latest-value handler,
 * any other variant collects it with a plain collector. Both hand the launching scope and [target] on.
 */
class FlowActionRunner(
    private val flow: yd3,
    private val target: CollectTarget,
    completion: Continuation<Any?>?,
    private val variant: Int,
) : mi4(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Resume point: 0 before collecting starts, 1 once it has started; any other value is rejected
     * with IllegalStateException.
     */
    private var label = 0
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope, so it must be filled before
     * the first step runs.
     */
    private var scopeArg: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Both branches copy flow and target and differ only in the variant number, so any
        // non-zero variant becomes 1 in the copy.
        when (variant) {
            0 -> {
                val runner = FlowActionRunner(flow, target, completion as Continuation<Any?>, 0)
                runner.scopeArg = value
                return runner
            }
            else -> {
                val runner = FlowActionRunner(flow, target, completion as Continuation<Any?>, 1)
                runner.scopeArg = value
                return runner
            }
        }
    }

    /**
     * Each call runs on a new instance, so this object's own label and scopeArg stay unchanged.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return when (variant) {
            0 -> (create(scope, completion) as FlowActionRunner).invokeSuspend(Result.success(Unit))
            else -> (create(scope, completion) as FlowActionRunner).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = scopeArg as CoroutineScope
                        val handler = LatestValueHandler(scope, target, null)
                        // Set before the call, so a resume after suspension re-enters at label 1
                        // and only checks the result.
                        label = 1
                        if (yb5.i(flow, handler, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = scopeArg as CoroutineScope
                        val collector = ValueCollector(scope, target, null)
                        label = 1
                        // This branch needs flow to be a ti4 as well; otherwise the cast throws
                        // ClassCastException.
                        if ((flow as ti4).s0(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
