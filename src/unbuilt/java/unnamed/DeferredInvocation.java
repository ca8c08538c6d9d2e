/*
 * Zero-argument function object that captures a store, an action, a key and a listener. When
 * invoked, it passes the action, key and listener to store.execute and returns the unit value.
 */
package unnamed;

public final class DeferredInvocation extends LambdaBase implements NoArgFunction {
    public final NoArgFunction action;
    public final Store store;
    public final StoreKey key;
    public final StoreListener listener;

    public DeferredInvocation(Store store, NoArgFunction action, StoreKey key, StoreListener listener) {
        super(0);
        this.store = store;
        this.action = action;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        this.store.execute(this.action, this.key, this.listener);
        return UnitValue.INSTANCE;
    }
}
