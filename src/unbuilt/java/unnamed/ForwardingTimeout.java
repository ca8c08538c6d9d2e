/*
 * TimeoutSettings whose overridden methods all forward to a delegate. The setters, such as timeout
 * and deadline, return the delegate's result, so chained calls continue on the delegate rather
 * than on this wrapper.
 */
package unnamed;

import java.io.InterruptedIOException;

public final class ForwardingTimeout extends TimeoutSettings {
    /**
     * Public and mutable; reassigning it sends each later call to the new target.
     */
    public TimeoutSettings delegate;

    public ForwardingTimeout(TimeoutSettings delegate) {
        this.delegate = delegate;
    }

    @Override
    public final TimeoutSettings clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public final TimeoutSettings clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public final long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override
    public final TimeoutSettings deadline(long value) {
        return this.delegate.deadline(value);
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }

    @Override
    public final TimeoutSettings timeout(long timeoutMillis) {
        return this.delegate.timeout(timeoutMillis);
    }
}
