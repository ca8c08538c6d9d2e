package unnamed;

import androidx.activity.compose.BackHandlerKt;

import kotlin.jvm.functions.Function0;

/** BackHandler (the enabled argument is always defaulted by the callers: true); the category templates sheet. */
public final class fa5 {
    public static void b(boolean enabled, li1 onBack, sf0 composer, int changed) {
        BackHandlerKt.BackHandler(true, (Function0) onBack, ((ag0) composer).c, 0, 0);
    }

    /** The chosen category's templates in a sheet (CategoryTemplatesSheet); the category id is in templates. */
    public static void d(String categoryId, String categoryName, sq2 modifier, li1 onDismiss, ni1 onTemplate, bj1 onAiTemplate,
            kc2 sheetState, CategoryTemplates templates, sf0 composer, int changed) {
        HubScreensKt.CategoryTemplatesSheet(categoryName, modifier.m, onDismiss, onTemplate, onAiTemplate, sheetState.s, templates,
                ((ag0) composer).c, 0);
    }
}
