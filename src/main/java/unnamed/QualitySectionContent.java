/*
 * Renders the quality card's body as a three-argument function. The scope argument is ignored and
 * the third argument carries the change flags. When the composer agrees to run, it draws
 * QualityOptions with the enhance switch, the Ultra choice and both callbacks, passing the
 * composer's c field and zero flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The quality card's body (a ColumnScope lambda): the enhance switch and the Standard/Ultra choice. */
public final class QualitySectionContent implements Function3 {
    public final boolean enabled;
    public final boolean ultra;
    public final Function1 onToggle;
    public final Function1 onQualityChange;

    public QualitySectionContent(boolean enabled, boolean ultra, Function1 onToggle, Function1 onQualityChange) {
        this.enabled = enabled;
        this.ultra = ultra;
        this.onToggle = onToggle;
        this.onQualityChange = onQualityChange;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        int flags = ((Number) changed).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // With changed = 16, (16 & 17) is 16, so the second argument is false and bit 0 is clear;
        // changed = 17 or 0 passes true.
        if (!composerImpl.shouldExecute(flags & 1, (flags & 17) != 16)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposeBridgeBKt.QualityOptions(enabled, ultra, onToggle, onQualityChange, composerImpl.c, 0);
        return Unit.INSTANCE;
    }
}
