/*
 * Adapts the Compose two-argument call (Composer, changed flags) into a call to
 * FaceSwapUiKt.QualitySection. It passes the enabled flag, quality and two callbacks captured at
 * construction.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VariantInvoker implements Function2 {
    public final int variant;
    public final Object payload;
    public final Object context;
    public final boolean enabled;
    public final Function handler;

    /**
     * variant is always 1 and flags is not stored. invoke therefore always takes its default
     * branch.
     */
    public VariantInvoker(boolean enabled, FaceSwapQuality status, Function1 onSuccess, Function1 onError, int flags) {
        this.variant = 1;
        this.enabled = enabled;
        this.payload = status;
        this.handler = onSuccess;
        this.context = onError;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        Object block = this.context;
        Function option = this.handler;
        Object flag = this.payload;
        switch (this.variant) {
            default: {
                FaceSwapQuality status = (FaceSwapQuality) flag;
                Function1 onSuccessBlock = (Function1) option;
                Function1 onErrorBlock = (Function1) block;
                Composer composer = (Composer) receiver;
                ((Number) value).intValue();
                FaceSwapUiKt.QualitySection(this.enabled, status, onSuccessBlock, onErrorBlock, composer, ComposeRuntime.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
