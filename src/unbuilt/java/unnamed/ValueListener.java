/*
 * Listener contract that adds a single callback receiving each ValueEvent.
 */
package unnamed;

public interface ValueListener extends BaseListener {
    void onEvent(ValueEvent event);
}
