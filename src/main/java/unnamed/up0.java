package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;

import java.util.List;
import kotlin.jvm.functions.Function0;

/** ContentScale.Crop and Alignment.Center, as the tile's image takes them; the AI result and the loading screen. */
public final class up0 {
    public static final ContentScale b = ContentScale.Companion.getCrop();
    public static final Alignment c = Alignment.Companion.getCenter();

    /** The AI result (AiResultScreen); a null view model is built from the images and prompt. */
    public static void g(sq2 modifier, Function0 onBack, List images, String prompt, TemplateViewModel viewModel, sf0 composer, int changed) {
        HubScreensKt.AiResultScreen(modifier.m, onBack, images, prompt, viewModel, ((ag0) composer).c, 0);
    }

    /** The loading screen (LoadingScreen). */
    public static void i(String title, String message, sq2 modifier, sf0 composer, int changed) {
        HubScreensKt.LoadingScreen(title, message, modifier.m, ((ag0) composer).c, 0);
    }

    /** The AI screens' interstitial holder, over the activity of the composition. */
    public static y9 O(sf0 composer) {
        return new y9(cg.w((android.content.Context) ((ag0) composer).j(kg.b)));
    }
}
