/*
 * Shows the hub's bottom bar for the selected tab and reports taps through onTabSelected; the
 * changed flags are dropped and 0 is passed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The hub's bottom bar (MainHomeBottomBar). */
public final class d82 {
    public static void b(HomeTab tab, Function1 onTabSelected, sq2 modifier, sf0 composer, int changed) {
        MainHomePartsKt.MainHomeBottomBar(tab, onTabSelected, modifier.m, ((ag0) composer).c, 0);
    }
}
