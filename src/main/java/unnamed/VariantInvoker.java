package unnamed;

/**
 * One class serves two composable call sites, chosen by variant: 0 draws a home entry, 1 draws a
 * status panel. payload, handler and context are stored as Object and cast back in invoke, so each
 * constructor must fill them with exactly the types its branch casts to.
 */
public final class VariantInvoker implements BinaryFunction {
    public final int variant;
    public final Object payload;
    public final Object context;
    public final boolean enabled;
    public final FunctionBase handler;

    public VariantInvoker(HomeEntry entry, boolean enabled, NoArgFunction action, UiModifier modifier, int flags) {
        this.variant = 0;
        this.payload = entry;
        this.enabled = enabled;
        this.handler = action;
        this.context = modifier;
    }

    public VariantInvoker(boolean enabled, FaceSwapStatus status, UnaryCallback onSuccess, UnaryCallback onError, int flags) {
        this.variant = 1;
        this.enabled = enabled;
        this.payload = status;
        this.handler = onSuccess;
        this.context = onError;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        Object block = this.context;
        FunctionBase option = this.handler;
        Object flag = this.payload;
        switch (this.variant) {
            case 0: {
                HomeEntry entry = (HomeEntry) flag;
                NoArgFunction action = (NoArgFunction) option;
                UiModifier modifier = (UiModifier) block;
                UiComposer composer = (UiComposer) receiver;
                ((Number) value).intValue();
                HomeEntryViewsKt.HomeEntryView(entry, this.enabled, action, modifier, composer, ComposeSupport.updateFlags(1));
                return UnitResult.INSTANCE;
            }
            // Handles variant 1; any other variant value would also land here.
            default: {
                FaceSwapStatus status = (FaceSwapStatus) flag;
                UnaryCallback onSuccessBlock = (UnaryCallback) option;
                UnaryCallback onErrorBlock = (UnaryCallback) block;
                UiComposer composer = (UiComposer) receiver;
                ((Number) value).intValue();
                FaceSwapUiKt.StatusPanel(this.enabled, status, onSuccessBlock, onErrorBlock, composer, ComposeSupport.updateFlags(1));
                return UnitResult.INSTANCE;
            }
        }
    }
}
