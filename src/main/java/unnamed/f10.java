/*
 * Offers BoxScope.align to Java through the one shared instance a, returning the aligned modifier
 * wrapped in a new sq2.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;

/** BoxScope (BoxScopeInstance): align. */
public final class f10 {
    public static final f10 a = new f10();

    public sq2 a(sq2 modifier, iy alignment) {
        return new sq2(BoxScopeInstance.INSTANCE.align(modifier.m, alignment.a));
    }
}
