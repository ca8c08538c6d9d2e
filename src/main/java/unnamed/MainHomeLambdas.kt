@file:Suppress("ClassName", "UNCHECKED_CAST")

package unnamed

import android.app.Activity
import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.coroutines.CoroutineScope

// The lambdas mainHomeScreen and its parts build (R8 merged each group into one class with a
// kind). Each opens or closes a hub destination by writing the remembered states.

/** The rememberSaveable initialisers of mainHomeScreen's states (kinds 14-24). */
class l42(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = g32.H(
        when (kind) {
            16, 21, 22 -> ""
            24 -> emptyList<String>()
            else -> null
        }
    )
}

/** Opens or closes a destination (kinds 10-19). */
class cb(private val destination: iv2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        destination.value = when (kind) {
            11 -> ActiveScreen.ObjectRemoverResult
            16 -> ActiveScreen.SingleFaceSwap
            17 -> ActiveScreen.MultiFaceSwap
            18 -> ActiveScreen.AiGenerative
            19 -> ActiveScreen.ObjectRemover
            else -> null
        }
        return Unit
    }
}

/**
 * Kinds 0-2: a template was picked (its image URL): it becomes the multi face swap's photo.
 * Kinds 3-4: a face swap finished with its result (a FaceSwapResultRequest, or the result image's
 * URL): the result screen opens, and [second] keeps the screen to go back to.
 */
class ol2(private val first: iv2, private val second: iv2, private val destination: iv2, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind >= 3) {
            first.value = value as? FaceSwapResultRequest ?: FaceSwapResultRequest(value as? String, null)
            second.value = destination.value
            destination.value = ActiveScreen.FaceSwapResult
        } else {
            first.value = value as? String
            second.value = value
            destination.value = ActiveScreen.MultiFaceSwap
        }
        return Unit
    }
}

/** An AI template was picked (its prompt and reference images): AI generation opens with them. */
class pl2(
    private val prompt: iv2, private val images: iv2, private val selection: iv2, private val destination: iv2,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        prompt.value = first as? String
        images.value = second as? List<*>
        selection.value = first
        destination.value = ActiveScreen.AiGenerative
        return Unit
    }
}

/** Back from a destination: kind 1 returns to the screen [state] kept, kinds 0 and 2 to the tabs. */
class nl2(private val state: iv2, private val destination: iv2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        destination.value = if (kind == 1) state.value else null
        state.value = null
        return Unit
    }
}

/**
 * A category was picked (a CategoryItem, or its id): its templates open, named through
 * ComposeHelpers.findDisplayName over the categories [categories] (the view-all categories view
 * model) loaded, and [pending] keeps the screen to go back to. An ActiveScreen opens that screen
 * ("See all").
 */
class ql2(
    private val context: Context, private val gridState: jp1, private val carouselState: f61, private val categories: Any?,
    private val categoryId: iv2, private val categoryName: iv2, private val pending: iv2, private val destination: iv2,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        pending.value = destination.value
        if (value is ActiveScreen) {
            destination.value = value
            return Unit
        }
        val id = if (value is CategoryItem) value.id.orEmpty() else value?.toString().orEmpty()
        val loaded = (categories as? ViewAllCategoriesViewModel)?.currentState()?.items.orEmpty()
        val picked = listOfNotNull(value as? CategoryItem)
        categoryId.value = id
        categoryName.value = ComposeHelpers.findDisplayName(context, id, picked, loaded, DefaultCategories.ITEMS) ?: id
        destination.value = ActiveScreen.CategoryTemplates
        return Unit
    }
}

/** AI generation finished: its images (and prompt) go to the AI result screen. */
class za(private val launcher: Any?, private val images: iv2, private val prompt: iv2, private val destination: iv2) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (value) {
            is Pair<*, *> -> {
                images.value = value.first
                prompt.value = value.second
            }
            is List<*> -> images.value = value
            is String -> prompt.value = value
        }
        destination.value = ActiveScreen.AiGenerativeResult
        return Unit
    }
}

/** Back from the face swap result to the screen that made it. */
class k6(private val activity: Activity?, private val returnTo: iv2, private val destination: iv2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        destination.value = returnTo.value
        returnTo.value = null
        return Unit
    }
}

/** The update dialog's and notice's actions (kinds 19 later, 20 notice, 21 dismiss). */
class wa(private val kind: Int, private val onAction: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = onAction(
        when (kind) {
            19 -> MainHomeUiAction.UpdateDeferred
            20 -> MainHomeUiAction.NoticeDismissed
            else -> MainHomeUiAction.DialogDismissed
        }
    )
}

/** A bottom-bar tab was picked. */
class ya(private val kind: Int, private val onAction: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = onAction(MainHomeUiAction.SelectTab(value as HomeTab))
}

/** Calls the tile's onClick (kind 19). */
class z9(private val kind: Int, private val onClick: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = onClick()
}

/** The feature card's placeholder text (kind 0), a composable lambda. */
class na(private val text: String, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        no4.d(text, null, jb0.b(0.52f, jb0.f), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer as sf0, 0, 0, 0x3fffa)
        return Unit
    }
}

@OptIn(ExperimentalMaterial3Api::class)
/** The prompt sheet's effect (kind 27): when the chosen category is cleared, the sheet hides. */
class u(private val sheet: kc2, private val text: iv2, continuation: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = {
        if ((text.value as? String).isNullOrEmpty() && sheet.s.isVisible) sheet.s.hide()
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = (block as (Any?, Any?) -> Any?)(scope, continuation)
}

/**
 * The AI screens' interstitial ad holder (up0.O), handed to AI generation and to [za]: [show] tries
 * the interstitial of [placement] in [activity], then (or when none shows) runs [then].
 */
class y9(@JvmField val activity: Activity?) {
    fun show(placement: AdPlacement, then: () -> Unit) {
        AdsOrchestrator.tryShowInterstitial(activity, placement, then)
    }
}
