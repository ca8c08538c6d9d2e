/*
 * Captures the arguments of a MediaButtonCard.Content call: text, subtitle, button state, click
 * and toggle callbacks, media content, shape and style. It replays the call when invoked with a
 * composer, passing flags derived from the stored changed value.
 */
package unnamed;

public final class WrappedSuspendInvoker implements Function2 {
    public final String text;
    public final String subtitle;
    public final ViewState buttonState;
    public final Function0 onButtonClick;
    public final Function1 onToggle;
    public final Function2 mediaContent;
    public final ShapeSpec buttonShape;
    public final StyleSpec buttonStyle;
    public final int changed;

    public WrappedSuspendInvoker(String text, String subtitle, ViewState buttonState, Function0 onButtonClick, Function1 onToggle, Function2 mediaContent, ShapeSpec buttonShape, StyleSpec buttonStyle, int changed) {
        this.text = text;
        this.subtitle = subtitle;
        this.buttonState = buttonState;
        this.onButtonClick = onButtonClick;
        this.onToggle = onToggle;
        this.mediaContent = mediaContent;
        this.buttonShape = buttonShape;
        this.buttonStyle = buttonStyle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        // The lowest bit is forced on before updateChangedFlags, and the second invoke argument is
        // ignored.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        MediaButtonCard.Content(this.text, this.subtitle, this.buttonState, this.onButtonClick, this.onToggle, this.mediaContent, this.buttonShape, this.buttonStyle, composer, flags);
        return Unit.INSTANCE;
    }
}
