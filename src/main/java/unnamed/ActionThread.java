package unnamed;

/**
 * Runs the stored action on this thread once started; its result is discarded.
 */
public final class ActionThread extends Thread {
    public final li1 action;

    public ActionThread(final li1 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
