/*
 * Holds the Arrangement constants that Java layouts pass to Row and Column, and shows the hub's
 * categories sheet over a given bottom sheet state.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Arrangement, and the hub's categories sheet (CategoriesSheet). */
public final class ks5 {
    /**
     * Start for rows and Top for columns are the same arrangements Row and Column use by default.
     */
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical d = Arrangement.INSTANCE.getBottom();
    // The progress card and the model sheet.
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getCenter();
    /**
     * SpaceBetween puts the first and last children at the edges and splits the leftover space
     * evenly between the children.
     */
    public static final Arrangement.HorizontalOrVertical g = Arrangement.INSTANCE.getSpaceBetween();

    public static void j(sq2 modifier, Function0 onDismiss, Function1 onSubmit, kc2 sheetState, ViewAllCategoriesViewModel viewModel, sf0 composer,
            int changed) {
        // The sheet state is unwrapped from field s, and the changed flags are replaced by 0.
        HubScreensKt.CategoriesSheet(modifier.m, onDismiss, onSubmit, sheetState.s, viewModel, ((ag0) composer).c, 0);
    }
}
