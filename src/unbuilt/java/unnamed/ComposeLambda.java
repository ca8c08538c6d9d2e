/*
 * A two-argument function that stores, in shared Object fields, the arguments of one of two
 * composable calls, and replays them when invoked. The constructor used fixes variant and how the
 * fields are laid out. invoke casts each field back to that constructor's type and calls ap.b for
 * variant 0 or up0.a otherwise. It passes the composer from the first argument, with changed (bit
 * 0 forced on) and defaults each run through q12.V.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda implements Function2 {
    /**
     * Set only by the constructors: 1 for the es-based one, 0 for the je0-based one.
     */
    public final int variant;
    /**
     * The Object fields are shared by both layouts, so each slot holds a different type depending
     * on variant.
     */
    public final Object first;
    public final Object second;
    public final sq2 modifier;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final float dimension;
    public final Object seventh;
    public final int changed;
    public final int defaults;

    public ComposeLambda(final es first, final String second, final sq2 modifier, final Function1 third, final Function1 fourth, final zc fifth, final nj0 sixth, final float dimension, final lb0 seventh, final int changed, final int defaults) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.dimension = dimension;
        this.seventh = seventh;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Field mapping here: the two je0 values go to first and second, the two hp4 values to third
     * and fourth, the Function3 to fifth, i65 to sixth and kr4 to seventh. The casts in case 0
     * depend on exactly this mapping.
     */
    public ComposeLambda(final sq2 modifier, final je0 first, final hp4 third, final hp4 fourth, final je0 second, final Function3 fifth, final float dimension, final i65 sixth, final kr4 seventh, final int changed, final int defaults) {
        this.variant = 0;
        this.modifier = modifier;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.dimension = dimension;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object value, final Object value2) {
        final int variant = this.variant;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (variant) {
            case 0: {
                final je0 firstContent = (je0) this.first;
                final hp4 firstStyle = (hp4) this.third;
                final hp4 secondStyle = (hp4) this.fourth;
                final je0 secondContent = (je0) this.second;
                final Function3 trailing = (Function3) this.fifth;
                final i65 insets = (i65) this.sixth;
                final kr4 colors = (kr4) this.seventh;
                final sf0 composer = (sf0) value;
                ((Integer) value2).getClass();
                // Bit 0 of changed is set before the call; for example changed 6 becomes 7.
                final int updatedChanged = q12.V(this.changed | 0x1);
                final int updatedDefaults = q12.V(this.defaults);
                // Here the modifier is the first argument, while up0.a takes it third.
                ap.b(this.modifier, firstContent, firstStyle, secondStyle, secondContent, trailing, this.dimension, insets, colors, composer, updatedChanged, updatedDefaults);
                return unit;
            }
            // Handles variant 1 and any value other than 0.
            default: {
                final es source = (es) this.first;
                final String text = (String) this.second;
                final Function1 firstCallback = (Function1) this.third;
                final Function1 secondCallback = (Function1) this.fourth;
                final zc alignment = (zc) this.fifth;
                final nj0 scale = (nj0) this.sixth;
                final lb0 filter = (lb0) this.seventh;
                final sf0 composer = (sf0) value;
                ((Integer) value2).getClass();
                final int updatedChanged = q12.V(this.changed | 0x1);
                final int updatedDefaults = q12.V(this.defaults);
                up0.a(source, text, this.modifier, firstCallback, secondCallback, alignment, scale, this.dimension, filter, composer, updatedChanged, updatedDefaults);
                return unit;
            }
        }
    }
}
