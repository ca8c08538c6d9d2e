/*
 * A Function0 that runs one of three operations on a tn4, chosen by action. Action 0 returns the
 * negation of state.A. Action 1 builds a value over the whole text, passes it to state.c and
 * stores its range. Any other action invokes state.f when it is set.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateAction implements Function0 {
    public final int action;
    public final tn4 state;

    public StateAction(final tn4 state, final int action) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        final int action = this.action;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final tn4 state = this.state;
        switch (action) {
            case 0: {
                return !state.A;
            }
            case 1: {
                // Applies a value whose range runs from 0 to the text's length.
                final ao4 value = tn4.e(state.n().a, i62.c(0, state.n().a.b.length()));
                state.c.invoke(value);
                // The range field b of the applied value is stored both as a new zo4 in v and in
                // t, through ao4.a with mask 5.
                final long range = value.b;
                state.v = new zo4(range);
                state.t = ao4.a(state.t, null, range, 5);
                state.h(true);
                return unit;
            }
            default: {
                final Function0 f = state.f;
                // When f is null, the call does nothing and just returns Unit.
                if (f != null) {
                    f.invoke();
                }
                return unit;
            }
        }
    }
}
