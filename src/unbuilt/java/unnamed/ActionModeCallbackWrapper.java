/*
 * Adapts SelectionMenuCallbacks to ActionMode.Callback2. Creating and preparing the mode fill the
 * menu through populateMenu, destroying it closes the callback's session, and the content rect
 * comes from the provider's float bounds. Item clicks return false, which leaves them unhandled.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbackWrapper extends ActionMode.Callback2 implements ActionMode.Callback {
   public final SelectionMenuCallbacks callback;

   public ActionModeCallbackWrapper(SelectionMenuCallbacks callback) {
      this.callback = callback;
   }

   @Override
   public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      return false;
   }

   @Override
   public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
      this.callback.populateMenu(menu);
      // An empty menu returns false, which aborts the action mode.
      return menu.size() > 0;
   }

   @Override
   public final void onDestroyActionMode(ActionMode mode) {
      this.callback.session.close();
   }

   @Override
   public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
      BoundsRect bounds = (BoundsRect) this.callback.contentRectProvider.invoke();
      // Each edge is rounded to the nearest pixel; for example, a left edge of 10.5 becomes 11 and
      // a top edge of 3.4 becomes 3.
      outRect.set(
         Math.round(bounds.left),
         Math.round(bounds.top),
         Math.round(bounds.right),
         Math.round(bounds.bottom)
      );
   }

   @Override
   public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      return this.callback.populateMenu(menu);
   }
}
