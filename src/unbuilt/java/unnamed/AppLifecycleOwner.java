/*
 * Every instance reports the same shared lifecycle registry as its lifecycle.
 */
package unnamed;

public final class AppLifecycleOwner implements LifecycleOwner {
    @Override
    public final Lifecycle getLifecycle() {
        return LifecycleRegistryHolder.registry;
    }
}
