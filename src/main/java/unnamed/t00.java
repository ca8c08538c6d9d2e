package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** AI image generation (AiGenerativeScreen), opened with a template's prompt and reference images; and the check icon. */
public final class t00 {
    public static void b(sq2 modifier, String prompt, List references, Function0 onDismiss, Function1 onResult, y9 interstitial, sf0 composer,
            int changed) {
        HubScreensKt.AiGenerativeScreen(modifier.m, prompt, references, onDismiss, onResult, interstitial, ((ag0) composer).c, 0);
    }

    /** The check icon (the progress card's success mark, the model sheet's selected badge). */
    public static hu1 u() {
        return new hu1(androidx.compose.material.icons.rounded.CheckKt.getCheck(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }
}
