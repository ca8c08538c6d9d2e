/*
 * Holds one xx0 reference, fixed at construction, behind the iz1 interface.
 */
package unnamed;

public final class DelegateHolder implements iz1 {
    public final xx0 delegate;

    public DelegateHolder(xx0 delegate) {
        this.delegate = delegate;
    }
}
