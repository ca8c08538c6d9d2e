/*
 * Contract for a cloneable, cancelable call with a response and callbacks.
 */
package unnamed;

public interface Cancelable extends Cloneable {
    boolean isFinished();

    HttpRequest getResponse();

    void addCallback(ResponseCallback callback);

    void cancel();

    Cancelable clone();
}
