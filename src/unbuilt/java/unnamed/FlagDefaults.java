/*
 * Holds the constant NONE, equal to zero; its static initializer also constructs a FlagHolder with
 * 2.
 */
package unnamed;

public abstract class FlagDefaults {
    public static final int NONE;

    static {
        NONE = 0;
        new FlagHolder(2);
    }
}
