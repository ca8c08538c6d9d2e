// ScopedInvoker's modes 0, 2, 3 and 4+ and the constructor that picks them: their composables (LabeledButtons.labeledButton, ComposeUtils.SelectableChip, ExceptionMapper.labeledOption, CommonUtils.drawIconButton) are not in the build; mode 1 (the swap button's restart) stays in src/main.
package unnamed;

    /**
     * The mode chosen here decides which composable the invoke switch calls; tag, flag, block and
     * config are handed unchanged to that composable.
     */
    public ScopedInvoker(String tag, boolean flag, NoArgFunction block, UiModifier config, int ignored, int mode) {
        this.mode = mode;
        this.tag = tag;
        this.flag = flag;
        this.block = block;
        this.config = config;
    }

            case 0: {
                // The second argument is cast to Integer and only checked by getClass, which
                // throws if it is null; its value is not passed on.
                ComposerHandle composer = (ComposerHandle) object;
                ((Integer) object2).getClass();
                LabeledButtons.labeledButton(ComposeFlags.updateChangedFlags(1), composer, block, config, tag, flag);
                return unit;
            }
            case 2: {
                ComposerHandle composer = (ComposerHandle) object;
                ((Integer) object2).getClass();
                // This case differs from the others only in its composable and in giving
                // updateChangedFlags 3073 instead of 1.
                ComposeUtils.SelectableChip(ComposeFlags.updateChangedFlags(3073), composer, block, config, tag, flag);
                return unit;
            }
            case 3: {
                ComposerHandle composer = (ComposerHandle) object;
                ((Integer) object2).getClass();
                ExceptionMapper.labeledOption(ComposeFlags.updateChangedFlags(1), composer, block, config, tag, flag);
                return unit;
            }
            /**
             * Any mode with no case of its own lands here and draws the icon button.
             */
            default: {
                ComposerHandle composer = (ComposerHandle) object;
                ((Integer) object2).getClass();
                CommonUtils.drawIconButton(ComposeFlags.updateChangedFlags(1), composer, block, config, tag, flag);
                return unit;
            }
