/*
 * A two-argument function that holds a text, an action and a modifier. When invoked with a
 * composer and an Integer, it forwards them, together with a q12.V value, to one of three calls
 * chosen by variant.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
    public final int variant;
    public final String text;
    public final Function0 action;
    public final sq2 modifier;

    public ComposeLambda2(final String text, final Function0 action, final sq2 modifier, final int n, final int variant) {
        this.variant = variant;
        this.text = text;
        this.action = action;
        this.modifier = modifier;
    }

    /**
     * This constructor always sets variant 1; n is not stored.
     */
    public ComposeLambda2(final String text, final sq2 modifier, final Function0 action, final int n) {
        this.variant = 1;
        this.text = text;
        this.modifier = modifier;
        this.action = action;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int variant = this.variant;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final sq2 modifier = this.modifier;
        final Function0 action = this.action;
        final String text = this.text;
        final sf0 composer = (sf0) o;
        ((Integer) o2).getClass();
        // Variant 0 passes q12.V(1), while variant 1 and every other value pass q12.V(49).
        switch (variant) {
            case 0:
                gk0.a(q12.V(1), composer, action, modifier, text);
                return unit;
            case 1:
                w44.b(q12.V(49), composer, action, modifier, text);
                return unit;
            default:
                i12.f(q12.V(49), composer, action, modifier, text);
                return unit;
        }
    }
}
