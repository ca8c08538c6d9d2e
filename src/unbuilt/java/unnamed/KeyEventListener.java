/*
 * Routes key events to two optional handlers. Each event is wrapped in a KeyEventWrapper and
 * passed to preKeyHandler or keyHandler, and that handler's Boolean result is returned. When the
 * matching handler is null, the event is reported as not consumed.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventListener extends BaseKeyListener implements KeyEventListenerApi {
    public Function1 preKeyHandler;
    public Function1 keyHandler;

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        Function1 handler = this.keyHandler;
        if (handler != null) {
            return ((Boolean) handler.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        Function1 handler = this.preKeyHandler;
        if (handler != null) {
            return ((Boolean) handler.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }
}
