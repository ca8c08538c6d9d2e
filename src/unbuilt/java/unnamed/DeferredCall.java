/*
 * Wraps a later call to owner.dispatch with the callback, request, delay and options captured at
 * construction. The dispatch runs only when invoke is called.
 */
package unnamed;

public final class DeferredCall implements NoArgFunction {
    public final CallDispatcher owner;
    public final NoArgFunction callback;
    public final CallRequest request;
    public final long delayMillis;
    public final CallOptions options;

    public DeferredCall(CallDispatcher owner, NoArgFunction callback, CallRequest request, long delayMillis, CallOptions options) {
        this.owner = owner;
        this.callback = callback;
        this.request = request;
        this.delayMillis = delayMillis;
        this.options = options;
    }

    @Override
    public final Object invoke() {
        this.owner.dispatch(this.callback, this.request, this.delayMillis, this.options);
        // dispatch's own result is discarded.
        return UnitResult.INSTANCE;
    }
}
