/*
 * A NullPointerException subtype that carries only a message.
 */
package unnamed;

public final class NullCheckViolation extends NullPointerException {
    public NullCheckViolation(String message) {
        super(message);
    }
}
