/*
 * Two-argument lambda that reruns layoutContent with the captured modifier and content, ignoring
 * the incoming flags. Its flags come from the captured $$default with the lowest bit set, so 6 is
 * passed to updateChanged as 7.
 */
package unnamed;

public final class RecomposeLambda extends AbstractLambda implements SuspendFunction2 {
    public final SuspendFunction2 $content;
    public final int $$default;
    public final UiModifier $modifier;

    public RecomposeLambda(UiModifier modifier, SuspendFunction2 content, int i) {
        super(2);
        this.$modifier = modifier;
        this.$content = content;
        this.$$default = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        ((Number) obj2).intValue();
        int changed = ComposeFlags.updateChanged(this.$$default | 1);
        Composables.layoutContent(this.$modifier, this.$content, composer, changed);
        return UnitValue.INSTANCE;
    }
}
