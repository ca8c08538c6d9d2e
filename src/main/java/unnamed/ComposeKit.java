/*
 * Java entry points for composable lambdas, scroll state and vertical scrolling.
 * rememberComposableLambda adapts between the raw Composer that Compose passes and the
 * ComposerImpl that the Java lambdas take.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** rememberComposableLambda, rememberScrollState and verticalScroll. */
public final class ComposeKit {
    /** The lambda is called with the composer wrapped again, as the Java lambdas expect. */
    public static ComposableLambda rememberComposableLambda(int key, Function3 block, ComposerImpl composer) {
        // Runs on each invocation, so every call gets a fresh ComposerImpl around the Composer
        // Compose passes in.
        Function3 wrapped = (scope, c, changed) -> {
            block.invoke(scope, new ComposerImpl((androidx.compose.runtime.Composer) c), changed);
            // Function3 must return a value, so the wrapper returns Unit whatever block returns.
            return Unit.INSTANCE;
        };
        // The lambda is remembered under key and tracked, so Compose can recompose just its
        // content when it changes.
        return new ComposableLambda(ComposableLambdaKt.rememberComposableLambda(key, true, wrapped, composer.c, 0));
    }

    /**
     * The scroll position starts at 0.
     */
    public static ScrollState rememberScrollState(ComposerImpl composer) {
        return ScrollKt.rememberScrollState(0, composer.c, 0, 1);
    }

    /**
     * Uses the default fling behaviour (null) and no reversed scrolling.
     */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }
}
