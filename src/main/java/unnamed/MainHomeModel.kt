package unnamed

/** The hub's bottom-bar tabs (tl2). */
enum class HomeTab { Home, Explore, More }

/**
 * The screen the hub shows over its tabs (ll2); null means the tabs. The order is the order of
 * mainHomeScreen's switch and of the feature names the tab-analytics effect reports.
 */
enum class ActiveScreen {
    SingleFaceSwap, FaceSwapResult, MultiFaceSwap, ObjectRemover, ObjectRemoverResult,
    AiGenerative, AiGenerativeResult, CategoryTemplates, ViewAllCategories, ViewAllTrending,
}

/** The switch map javac makes for a switch over ActiveScreen (case = ordinal + 1). */
object ActiveScreenSwitchMap {
    @JvmField
    val `$SwitchMap$unnamed$ActiveScreen` = IntArray(ActiveScreen.values().size) { it + 1 }
}

/** The update notice under the tabs: none, "update later", "opening the update". */
enum class NoticeState { None, Deferred, Triggered }

/** The update dialog (em2); [canUpdate] is set when its confirm has somewhere to go. */
data class UpdateDialogState(
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val canUpdate: Boolean,
)

/** What the hub sends its view model (vl2). */
sealed interface MainHomeUiAction {
    data class SelectTab(val tab: HomeTab) : MainHomeUiAction
    /** The update dialog's confirm. */
    object UpdateConfirmed : MainHomeUiAction
    /** The update dialog's "later". */
    object UpdateDeferred : MainHomeUiAction
    /** The update dialog closed from outside. */
    object DialogDismissed : MainHomeUiAction
    /** The update notice tapped away. */
    object NoticeDismissed : MainHomeUiAction
}

/**
 * A tile of the home tab (bq1): a quick action or a template. A non-blank [title] or [subtitle]
 * wins over its string resource; without an [imageUrl] the tile shows a plain placeholder.
 */
data class InfoTile(
    @JvmField val titleRes: Int,
    @JvmField val subtitleRes: Int?,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val imageUrl: String?,
)
