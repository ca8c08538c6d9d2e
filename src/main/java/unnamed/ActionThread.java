/*
 * A Thread subclass whose run method invokes the Function0 action given to its constructor, on the
 * new thread once started.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionThread extends Thread {
    public final Function0 action;

    public ActionThread(final Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
