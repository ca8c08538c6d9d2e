/*
 * Task bound to a continuation and its context. When run, it cancels itself with a
 * TaskTimeoutException that names the time limit.
 */
package unnamed;

public final class TimeoutCoroutine extends ScopedTask implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, ContinuationBase continuation) {
        super(continuation, continuation.getContext());
        this.timeMillis = timeMillis;
    }

    @Override
    public final String debugName() {
        // Adds the time limit to the base debug name.
        return super.debugName() + "(timeMillis=" + this.timeMillis + ")";
    }

    @Override
    public final void run() {
        // Resolves any pending delay on the continuation before cancelling.
        CoreFunctions.resolveDelay(this.continuation);
        String message = "Timed out waiting for " + this.timeMillis + " ms";
        cancelWith(new TaskTimeoutException(message, this));
    }
}
