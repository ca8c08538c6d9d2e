/*
 * Declares a way to read a value and to ask whether it is initialized yet.
 */
package unnamed;

public interface LazyValue
{
    Object getValue();
    boolean isInitialized();
}
