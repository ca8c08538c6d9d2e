/*
 * Composable invoker that takes a Composer and an Integer, renders FaceSwapUiKt.SwapButton with
 * the stored block, modifier, tag and flag, and returns Unit. Mode 1 is the only branch, and any
 * other mode throws IllegalStateException.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScopedInvoker implements Function2 {
    public final int mode;
    public final boolean flag;
    public final String tag;
    public final Function0 block;
    public final Modifier config;

    // Always selects mode 1; the first argument is not used.
    public ScopedInvoker(int ignoredMode, Function0 block, Modifier config, String tag, boolean flag) {
        this.mode = 1;
        this.flag = flag;
        this.tag = tag;
        this.block = block;
        this.config = config;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 1: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // The changed flags come from updateChangedFlags(1), not from the integer that was
                // passed in.
                FaceSwapUiKt.SwapButton(ComposeRuntime.updateChangedFlags(1), composer, block, config, tag, flag);
                return unit;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
