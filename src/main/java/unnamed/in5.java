package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** rememberComposableLambda and rememberScrollState. */
public final class in5 {
    /** The lambda is called with the composer wrapped again, as the Java lambdas expect. */
    public static je0 G(int key, Function2 block, sf0 composer) {
        Function2 wrapped = (c, changed) -> {
            block.invoke(new ag0((androidx.compose.runtime.Composer) c), changed);
            return Unit.INSTANCE;
        };
        return new je0((Function2) ComposableLambdaKt.rememberComposableLambda(key, true, wrapped, ((ag0) composer).c, 0));
    }

    /** The anchored adaptive banner size as wide as given (the ads SDK's AdSize). */
    public static ads_mobile_sdk.y4 j(android.content.Context context, int width, int mask) {
        return ads_mobile_sdk.y4.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width);
    }

    public static cz3 H(sf0 composer) {
        return new cz3(ScrollKt.rememberScrollState(0, ((ag0) composer).c, 0, 1));
    }

    // Single face swap screen.
    /** Modifier.verticalScroll(state, enabled). */
    public static sq2 I(sq2 modifier, cz3 state, boolean enabled) {
        return new sq2(ScrollKt.verticalScroll(modifier.m, state.s, enabled, null, false));
    }
}
