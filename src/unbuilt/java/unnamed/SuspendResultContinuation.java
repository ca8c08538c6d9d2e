/*
 * Coroutine continuation that, on resumption, stores the result and re-enters the suspending state
 * machine through DelayKt.delayAndResume.
 */
package unnamed;

public final class SuspendResultContinuation extends ContinuationBase {
    public Object result;
    public int label;

    public SuspendResultContinuation(CoroutineContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this as a resumed re-entry, while the lower bits still hold
        // the state label.
        this.label |= Integer.MIN_VALUE;
        DelayKt.delayAndResume(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
