package unnamed;

/**
 * Mode picks which composable is called with the stored block, modifier, tag and flag.
 */
public final class ScopedInvoker implements TwoArgFunction {
    public final int mode;
    public final boolean flag;
    public final String tag;
    public final NoArgFunction block;
    public final UiModifier config;

    // Always selects mode 1; the first argument is not used.
    public ScopedInvoker(int ignoredMode, NoArgFunction block, UiModifier config, String tag, boolean flag) {
        this.mode = 1;
        this.flag = flag;
        this.tag = tag;
        this.block = block;
        this.config = config;
    }

    /**
     * The fifth argument is not used; mode comes from the last argument.
     */
    public ScopedInvoker(String tag, boolean flag, NoArgFunction block, UiModifier config, int ignored, int mode) {
        this.mode = mode;
        this.tag = tag;
        this.flag = flag;
        this.block = block;
        this.config = config;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        switch (mode) {
            case 0: {
                ComposerHandle composer = (ComposerHandle) object;
                ((Integer) object2).getClass();
                LabeledButtons.labeledButton(ComposeFlags.updateChangedFlags(1), composer, block, config, tag, flag);
                return unit;
            }
            case 1: {
                ComposerHandle composer = (ComposerHandle) object;
                ((Integer) object2).getClass();
                FaceSwapUiKt.swapButton(ComposeFlags.updateChangedFlags(1), composer, block, config, tag, flag);
                return unit;
            }
            case 2: {
                ComposerHandle composer = (ComposerHandle) object;
                ((Integer) object2).getClass();
                // Mode 2 passes a different fixed flag value from the other modes.
                ComposeUtils.SelectableChip(ComposeFlags.updateChangedFlags(3073), composer, block, config, tag, flag);
                return unit;
            }
            case 3: {
                ComposerHandle composer = (ComposerHandle) object;
                ((Integer) object2).getClass();
                ExceptionMapper.labeledOption(ComposeFlags.updateChangedFlags(1), composer, block, config, tag, flag);
                return unit;
            }
            // Mode 4 and any value above it draw the icon button.
            default: {
                ComposerHandle composer = (ComposerHandle) object;
                ((Integer) object2).getClass();
                CommonUtils.drawIconButton(ComposeFlags.updateChangedFlags(1), composer, block, config, tag, flag);
                return unit;
            }
        }
    }
}
