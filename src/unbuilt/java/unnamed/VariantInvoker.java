// VariantInvoker's variant 0 (the home entry) and its constructor: HomeEntryViewsKt.HomeEntryView does not exist; variant 1 (QualitySection's restart) stays in src/main.
package unnamed;

    public VariantInvoker(HomeEntry entry, boolean enabled, NoArgFunction action, UiModifier modifier, int flags) {
        this.variant = 0;
        this.payload = entry;
        this.enabled = enabled;
        this.handler = action;
        this.context = modifier;
    }

            case 0: {
                HomeEntry entry = (HomeEntry) flag;
                NoArgFunction action = (NoArgFunction) option;
                UiModifier modifier = (UiModifier) block;
                UiComposer composer = (UiComposer) receiver;
                ((Number) value).intValue();
                HomeEntryViewsKt.HomeEntryView(entry, this.enabled, action, modifier, composer, ComposeSupport.updateFlags(1));
                return UnitResult.INSTANCE;
            }
