/*
 * Declares two outcome constants, Dismissed and ActionPerformed, in that ordinal order.
 */
package unnamed;

public enum DismissOrAction {
    Dismissed,
    ActionPerformed
}
