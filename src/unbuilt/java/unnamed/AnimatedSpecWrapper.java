/*
 * Stores a label, an animation config and three color values, and when invoked with a composer
 * replays them into AnimatedSpecSupportCompanion.animate.
 */
package unnamed;

public final class AnimatedSpecWrapper implements Function2 {
    public final String label;
    public final AnimationConfig config;
    public final long color;
    public final long secondaryColor;
    public final long tertiaryColor;

    public AnimatedSpecWrapper(String label, AnimationConfig config, long color, long secondaryColor, long tertiaryColor, int i) {
        this.label = label;
        this.config = config;
        this.color = color;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        int flags = ComposerUtils.updateChangedFlags(1);
        AnimatedSpecSupportCompanion.animate(this.label, this.config, this.color, this.secondaryColor, this.tertiaryColor, composer, flags);
        return Unit.INSTANCE;
    }
}
