/*
 * Abstract base whose toString returns the toString of the object delegate() returns.
 */
package unnamed;

public abstract class DelegatingBase {
    public abstract Object delegate();

    @Override
    public String toString() {
        return delegate().toString();
    }
}
