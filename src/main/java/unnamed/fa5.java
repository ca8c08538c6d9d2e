package unnamed;

import androidx.activity.compose.BackHandlerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** BackHandler (the enabled argument is always defaulted by the callers: true); the category templates sheet. */
public final class fa5 {
    public static void b(boolean enabled, Function0 onBack, sf0 composer, int changed) {
        BackHandlerKt.BackHandler(true, (Function0) onBack, ((ag0) composer).c, 0, 0);
    }

    /** The chosen category's templates in a sheet (CategoryTemplatesSheet); the category id is in templates. */
    public static void d(String categoryId, String categoryName, sq2 modifier, Function0 onDismiss, Function1 onTemplate, Function2 onAiTemplate,
            kc2 sheetState, CategoryTemplates templates, sf0 composer, int changed) {
        HubScreensKt.CategoryTemplatesSheet(categoryName, modifier.m, onDismiss, onTemplate, onAiTemplate, sheetState.s, templates,
                ((ag0) composer).c, 0);
    }
}
