/*
 * Stores every argument of a labeled button call so that each invoke passes them unchanged to
 * UiOps.labeledButton.
 */
package unnamed;

/**
 * Calls the composable again with the captured arguments when its scope is recomposed.
 */
public final class ContentRecomposeLambda extends ArityLambda implements Invokable2 {
    public final IconContent icon;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final ColorSpec colors;
    public final TypographySpec typography;
    public final String label;
    public final Invokable0 onClick;
    /**
     * Change flags from the original call, reused on every replay.
     */
    public final int changed;
    public final int defaults;

    /**
     * Arity 2 matches invoke's composer and changed-flag arguments.
     */
    public ContentRecomposeLambda(IconContent icon, boolean enabled, ShapeSpec shape, ColorSpec colors, TypographySpec typography, String label, Invokable0 onClick, int changed, int defaults) {
        super(2);
        this.icon = icon;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.typography = typography;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposerHandle composerHandle = (ComposerHandle)composer;
        ((Number)changedArg).intValue();
        // The flags come from the stored changed value with bit 1 forced on before
        // ChangedFlags.update, so 6 becomes 7.
        int flags = ChangedFlags.update(this.changed | 1);
        UiOps.labeledButton(this.icon, this.enabled, this.shape, this.colors, this.typography, this.label, this.onClick, composerHandle, flags, this.defaults);
        return UnitValue.INSTANCE;
    }
}
