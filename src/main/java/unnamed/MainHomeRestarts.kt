/*
 * Each class captures the arguments of one composable call. When invoked with a composer, it calls
 * the same ComposeHelpers function again with those arguments and returns Unit. Every invoke casts
 * its first argument to sf0 and ignores the second. It sets the lowest bit of changed before
 * passing it through q12.V. A captured defaults mask goes back unchanged, so the repeated call
 * sees the same omitted parameters.
 */
@file:Suppress("ClassName")

package unnamed

// The restart lambdas ComposeHelpers' composables register with endRestartGroup: each calls its
// function again with the arguments it was given and the changed flags updated.

/** mainHomeScreen's restart (every kind: one per return path). */
class ml2(
    private val modifier: sq2, private val viewModel: MainHomeViewModel, private val changed: Int, private val defaults: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * A composer of any type other than sf0 makes this cast throw ClassCastException.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // kind is not passed on, so every return path restarts with the same call.
        ComposeHelpers.mainHomeScreen(modifier, viewModel, composer as sf0, q12.V(changed or 1), defaults)
        return Unit
    }
}

/** mainHomeContent's restart. */
class rl2(
    private val state: MainHomeUiState, private val onAction: (Any?) -> Any?, private val gridState: jp1, private val listState: le2,
    private val carouselState: f61, private val sheetState: kc2, private val home: HomeViewModel, private val scrollState: cz3,
    private val onOpenPrimary: () -> Any?, private val onPrimarySelected: (Any?) -> Any?, private val onOpenSecondary: () -> Any?,
    private val onSecondarySelected: (Any?, Any?) -> Any?, private val onSubmit: (Any?) -> Any?, private val onOpenTertiary: () -> Any?,
    private val onOpenQuaternary: () -> Any?, private val modifier: sq2, private val changed: Int, private val changedHigh: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Only the first flag word gets its lowest bit set; changedHigh passes through q12.V
        // exactly as it was captured.
        ComposeHelpers.mainHomeContent(
            state, onAction, gridState, listState, carouselState, sheetState, home, scrollState, onOpenPrimary,
            onPrimarySelected, onOpenSecondary, onSecondarySelected, onSubmit, onOpenTertiary, onOpenQuaternary, modifier,
            composer as sf0, q12.V(changed or 1), q12.V(changedHigh),
        )
        return Unit
    }
}

/** renderFeatureCard's restart. */
class r9(
    private val title: String, private val placeholder: String, private val value: String, private val onValueChange: (Any?) -> Any?,
    private val modifier: sq2, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The title, placeholder, current value and callback are replayed exactly as they were
        // first passed.
        ComposeHelpers.renderFeatureCard(title, placeholder, value, onValueChange, modifier, composer as sf0, q12.V(changed or 1))
        return Unit
    }
}

/** renderInfoTile's restart. */
class aq1(
    private val item: InfoTile, private val onClick: () -> Any?, private val modifier: sq2, private val isActive: Boolean,
    private val isLegacy: Boolean, private val changed: Int, private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // isActive and isLegacy are replayed as captured, and defaults goes back unchanged beside
        // the updated changed.
        ComposeHelpers.renderInfoTile(item, onClick, modifier, isActive, isLegacy, composer as sf0, q12.V(changed or 1), defaults)
        return Unit
    }
}

/** faceSwapResultScreen's restart. */
class mc(
    private val modifier: sq2, private val onBack: () -> Any?, private val request: FaceSwapResultRequest?,
    private val viewModel: FaceSwapResultViewModel?, private val changed: Int, private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // request and viewModel may be null and are passed back as null; kind does not reach the
        // call.
        ComposeHelpers.faceSwapResultScreen(modifier, onBack, request, viewModel, composer as sf0, q12.V(changed or 1))
        return Unit
    }
}

/** faceSwapResultContent's restart (kind 0 the result, 1 the loading screen). */
class gr3(
    private val state: FaceSwapResultUiState, private val onAction: (Any?) -> Any?, private val onBack: () -> Any?, private val modifier: sq2,
    private val changed: Int, private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Both kinds make the same call; kind is kept only in the captured fields.
        ComposeHelpers.faceSwapResultContent(state, onAction, onBack, modifier, composer as sf0, q12.V(changed or 1))
        return Unit
    }
}
