/*
 * Builds the hub's Compose screens and sheets. HubScreen gives most screens the same shell: a
 * backdrop, a header and a scrolling column. Inside it sit the object remover, AI generation and
 * AI result screens. Each screen reads its view model's current state while composing and turns
 * taps into actions or method calls on that view model. A view model passed in by the caller is
 * used as is; otherwise one is remembered against the composition's coroutine scope. Side effects
 * such as picked image bytes, gallery saves, sharing, rewarded ads and interstitials run in
 * LaunchedEffect or the remembered scope, and their results go back to the view model. The
 * file-wide opt-in covers the experimental Material3 sheet APIs.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syneno.remakemefaceswapaigenerator.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The hub's destinations that the first commit lacks, in their plainest form, and the parts of
// ComposeHelpers' face-swap result screen. The short-named Java facades (c13, t00, up0, fa5, ks5,
// cg, ux1, m52, r02, i12, y22, pv4) call these.

/** A screen's header (m52.f): back, a small title and a large one. */
@Composable
fun ScreenHeader(title: String, subtitle: String, onBack: () -> Any?, modifier: Modifier) {
    // The caller's modifier carries any padding, so this row only adds full width and vertical
    // centring.
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // onBack returns Any?, so the lambda wraps it to give IconButton a Unit callback, and the
        // result is dropped.
        IconButton({ onBack() }) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, "Back") }
        Column {
            Text(title, style = MaterialTheme.typography.labelLarge, color = Color.Gray)
            Text(subtitle, style = MaterialTheme.typography.titleLarge)
        }
    }
}

/** A screen on the dark backdrop, with its header and a scrolling column of content. */
@Composable
private fun HubScreen(title: String, subtitle: String, onBack: () -> Any?, modifier: Modifier, content: @Composable () -> Unit) {
    // System back is intercepted for as long as this screen is composed and goes to the same
    // onBack as the header arrow, so both exits behave alike.
    BackHandler { onBack() }
    Box(modifier.fillMaxSize()) {
        // The backdrop is composed first in the Box, so the scrolling column draws above it.
        Backdrop(Modifier)
        // statusBarsPadding comes before verticalScroll, so content starts below the status bar.
        // The bottom padding comes after verticalScroll, so it adds 24dp at the end of the
        // scrolled content, not at the edge of the viewport.
        Column(Modifier.fillMaxSize().statusBarsPadding().verticalScroll(rememberScrollState()).padding(bottom = 24.dp)) {
            ScreenHeader(title, subtitle, onBack, Modifier.padding(8.dp))
            // Only the content gets the 16dp side inset and the 12dp gaps between items; the
            // header keeps its own 8dp padding outside them.
            Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) { content() }
        }
    }
}

/** A plain placeholder where a picture is missing: a soft gradient box with a word on it. */
@Composable
fun Placeholder(label: String, modifier: Modifier, start: Color = Color(0xFF2A2D4A), end: Color = Color(0xFF16182B)) {
    // clip comes before background so the gradient takes the 18dp rounded corners; in the other
    // order the corners would be square.
    Box(modifier.clip(RoundedCornerShape(18.dp)).background(Brush.verticalGradient(listOf(start, end))), contentAlignment = Alignment.Center) {
        Text(label, color = Color.White.copy(alpha = 0.7f))
    }
}

/** An image from a URL filling its box (r02.R), or a placeholder when there is none. */
@Composable
fun ResultImage(url: String?, modifier: Modifier) {
    // isNullOrBlank treats null, empty and whitespace-only URLs alike: each shows an unlabeled
    // placeholder with the same shape as a real image.
    if (url.isNullOrBlank()) {
        Placeholder("", modifier)
    } else {
        // The faint translucent fill shows in any letterbox space that ContentScale.Fit leaves
        // around the picture.
        Box(modifier.clip(RoundedCornerShape(18.dp)).background(Color(0x14FFFFFF))) {
            // Fit keeps the whole picture visible inside the box, and the image has no content
            // description.
            UrlImage(url, null, Modifier.fillMaxSize(), ContentScale.Fit, Alignment.Center)
        }
    }
}

/** The result's report, share and save buttons (i12.c); save waits while [saving]. */
@Composable
fun ResultButtons(
    report: String, share: String, save: String, saving: Boolean, onReport: () -> Any?, onShare: () -> Any?, onSave: () -> Any?, modifier: Modifier,
) {
    // Each of the three buttons takes weight 1f, so they split the row's width equally.
    Row(modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
        OutlinedButton({ onReport() }, Modifier.weight(1f), contentPadding = PaddingValues(8.dp)) { Text(report) }
        OutlinedButton({ onShare() }, Modifier.weight(1f), contentPadding = PaddingValues(8.dp)) { Text(share) }
        // Disabling the button while saving blocks repeated saves, and a small spinner replaces
        // the label until saving turns false.
        Button({ onSave() }, Modifier.weight(1f), enabled = !saving, contentPadding = PaddingValues(8.dp)) {
            if (saving) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp) else Text(save)
        }
    }
}

/** A yes/no dialog (y22.a). */
@Composable
fun ConfirmDialog(title: String, message: String, cancel: String, confirm: String, onDismiss: () -> Any?, onCancel: () -> Any?, onConfirm: () -> Any?) {
    // Tapping outside or pressing back calls onDismiss, while the Cancel button calls onCancel, so
    // a caller can tell the two apart; AiResultScreen passes the same action to both.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = { TextButton({ onConfirm() }) { Text(confirm) } },
        dismissButton = { TextButton({ onCancel() }) { Text(cancel) } },
    )
}

/**
 * The loading screen (up0.i): a spinner, then [title] and [message] once the loading screen's view
 * model is ready (after a short wait, so a quick load does not flash its texts).
 */
@Composable
fun LoadingScreen(title: String, message: String, modifier: Modifier) {
    val scope = rememberCoroutineScope()
    // The view model is keyed on the scope, so the same instance survives recomposition.
    val viewModel = remember(scope) { LoadingScreenViewModel(scope) }
    Column(modifier, Arrangement.Center, Alignment.CenterHorizontally) {
        CircularProgressIndicator()
        // Until the view model reports Ready, only the spinner shows.
        if (viewModel.currentState().status == LoadingScreenStatus.Ready) {
            Text(title, Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleMedium)
            Text(message, color = Color.Gray)
        }
    }
}

/** The object remover (c13.a): the photo and the remove button, which opens the result. */
@Composable
fun ObjectRemoverScreen(modifier: Modifier, onBack: () -> Any?, onRemove: () -> Any?) {
    // The small line names the feature and the large one names the step.
    HubScreen(stringResource(R.string.main_home_feature_object_remover), stringResource(R.string.object_remover_title), onBack, modifier) {
        Placeholder(stringResource(R.string.object_remover_photo), Modifier.fillMaxWidth().height(320.dp))
        Text(stringResource(R.string.main_home_feature_object_remover_subtitle), color = Color.Gray)
        // No state is kept here: the remove tap is passed straight to the caller's onRemove.
        Button({ onRemove() }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.object_remover_remove_button)) }
    }
}

/** The object remover's result (ux1.s): before and after with a slider, and save. */
@Composable
fun ObjectRemoverResultScreen(modifier: Modifier, onBack: () -> Any?, viewModel: RemoverViewModel?) {
    val scope = rememberCoroutineScope()
    // A view model from the caller wins; otherwise one is created and remembered for this scope.
    val model = viewModel ?: remember(scope) { RemoverViewModel(scope) }
    val state = model.currentState()
    HubScreen(stringResource(R.string.main_home_feature_object_remover), stringResource(R.string.result_face_swap_title), onBack, modifier) {
        // While loading, the loading screen replaces all other content.
        if (state.status == RemoverStatus.Loading) {
            LoadingScreen(stringResource(R.string.result_face_swap_loading_title), stringResource(R.string.result_face_swap_loading_message), Modifier.fillMaxWidth().height(320.dp))
            // This return leaves only the content lambda, so the backdrop and header still show.
            return@HubScreen
        }
        Row(Modifier.fillMaxWidth().height(320.dp)) {
            // The weights split the row by progress. Clamping to 0.05..0.95 keeps both weights
            // above zero, which Compose's weight requires, and keeps at least 5% of each side
            // visible. For example, progress 0 gives weights 0.05 and 0.95, and progress 0.3 gives
            // 0.3 and 0.7.
            Placeholder(stringResource(R.string.object_remover_before), Modifier.weight(state.progress.coerceIn(0.05f, 0.95f)).fillMaxSize())
            Placeholder(
                stringResource(R.string.object_remover_after), Modifier.weight(1f - state.progress.coerceIn(0.05f, 0.95f)).fillMaxSize(),
                Color(0xFF3B5BDB), Color(0xFF1B2A6B),
            )
        }
        // The slider shows the model's stored progress, and each drag goes through setProgress, so
        // the split above follows the model rather than local state.
        Slider(state.progress, { model.setProgress(it) })
        // The notice shows only when one is set, and tapping it calls dismissNotice.
        state.notice?.let { UpdateNotice(stringResource(it.messageRes), click { model.dismissNotice() }, Modifier.fillMaxWidth()) }
        Button({ model.save() }, Modifier.fillMaxWidth(), enabled = !state.saving) { Text(stringResource(R.string.result_face_swap_save_button)) }
    }
}

/** A choice among a few words (aspect ratios). */
@Composable
private fun Choice(label: String, selected: Boolean, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area is tappable too, and clip comes first so
    // both the fill and the ripple follow the rounded shape.
    Text(
        label,
        Modifier.clip(RoundedCornerShape(16.dp)).background(if (selected) Color(0xFF7C5CFF) else Color(0x1FFFFFFF))
            .clickable(onClick = onClick).padding(horizontal = 14.dp, vertical = 8.dp),
    )
}

/**
 * AI image generation (t00.b): prompt, aspect ratio, model picker, reference images, credits,
 * generate, the progress card (retry, cancel), the paywall with its +1 reward (a rewarded ad) and the
 * notice. The finished images and prompt go to [onResult] as a Pair, after the [interstitial] when
 * the run spent a credit.
 */
@Composable
fun AiGenerativeScreen(modifier: Modifier, prompt: String?, references: List<*>?, onBack: () -> Any?, onResult: (Any?) -> Any?, interstitial: y9?) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // One view model is kept per composition scope, so leaving and re-entering the screen starts
    // from fresh state.
    val viewModel = remember(scope) { AiGenerativeViewModel(scope) }
    // This reruns whenever the caller passes a new prompt or reference list. A blank prompt leaves
    // the current prompt alone. Only String entries are kept, and each becomes a ready
    // ReferenceImage that uses its URL as both id and uri; these replace the whole reference list.
    LaunchedEffect(prompt, references) {
        if (!prompt.isNullOrBlank()) viewModel.handleAction(GenerationAction.SetPrompt(prompt))
        val urls = references.orEmpty().filterIsInstance<String>()
        if (urls.isNotEmpty()) viewModel.setState(viewModel.getState().copy(references = urls.map { ReferenceImage(it, false, it) }))
    }
    // GetContent hands back null when the user backs out, and that case adds nothing.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) scope.launch {
            // The bytes are read on the IO dispatcher. runCatching turns any read failure into
            // null, and a null stream also gives null, so a file that cannot be read is dropped
            // without a reference.
            val bytes = withContext(Dispatchers.IO) { runCatching { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull() }
            // The MIME type comes from the content resolver and falls back to image/jpeg when it
            // reports none.
            if (bytes != null) viewModel.addReference(bytes, context.contentResolver.getType(uri) ?: "image/jpeg")
        }
    }
    val state = viewModel.getState()
    // The bound reference lets the sheet, chips and ProgressCard all send actions through one
    // (GenerationAction) -> Unit function.
    val act = viewModel::handleAction
    // A failed card shows until its Close (HideProgressDialogAction) clears the state's isFailed.
    val progress = state.progress?.takeUnless { it.isFailed && !state.isFailed }
    // Keyed on the completion flag, this effect runs when the card turns completed. It opens the
    // result only if availableModels is non-empty.
    LaunchedEffect(progress?.isCompleted) {
        if (progress?.isCompleted == true && viewModel.availableModels.isNotEmpty()) {
            // The lambda returns Unit so it can serve as the interstitial's callback as well as be
            // called directly.
            val open = { onResult(Pair(viewModel.availableModels, state.prompt)); Unit }
            // When the view model marks an interstitial as pending and an ad host was given, open
            // is handed to the interstitial's show call instead of being called here; otherwise
            // the result opens at once.
            if (viewModel.interstitialPending && interstitial != null) interstitial.show(AdPlacement.PostAiImageGenInterstitial, open) else open()
        }
    }
    HubScreen(stringResource(R.string.main_home_feature_ai_image), stringResource(R.string.ai_generative_title), onBack, modifier) {
        Text(stringResource(R.string.ai_generative_credits, viewModel.getGenerationCredits()), color = Color.Gray)
        // The field always shows state.prompt and every keystroke goes through SetPrompt, so the
        // view model owns the text.
        TextField(
            state.prompt, { act(GenerationAction.SetPrompt(it)) }, Modifier.fillMaxWidth(), minLines = 3,
            placeholder = { Text(stringResource(R.string.ai_generative_prompt_hint)) },
        )
        Row(Modifier.horizontalScroll(rememberScrollState()), Arrangement.spacedBy(8.dp)) {
            // The chip equal to selectedAspectRatio is highlighted, and a tap sends that ratio.
            state.aspectRatios.forEach { Choice(it, it == state.selectedAspectRatio) { act(GenerationAction.SetAspectRatio(it)) } }
        }
        // An id with no matching model leaves the model button's name empty.
        val model = state.models.firstOrNull { it.id == state.selectedModelId }
        OutlinedButton({ act(GenerationAction.ShowModelPicker) }, Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.ai_generative_model, model?.name.orEmpty()))
        }
        Row(Modifier.horizontalScroll(rememberScrollState()), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
            state.references.forEach { reference ->
                Box(Modifier.size(64.dp).clickable { act(GenerationAction.RemoveReference(reference.id)) }) {
                    if (reference.isUploading) CircularProgressIndicator(Modifier.align(Alignment.Center))
                    else Placeholder("×", Modifier.fillMaxSize())
                }
            }
            // AddReferenceClicked is sent before the picker opens, and the picker is limited to
            // image MIME types; the chosen file comes back through the picker callback above.
            TextButton({ act(GenerationAction.AddReferenceClicked); picker.launch("image/*") }) {
                Text(stringResource(R.string.ai_generative_add_reference))
            }
        }
        state.error?.let { error ->
            val text = stringResource(error.messageRes) + (error.messageText?.let { " $it" } ?: "")
            UpdateNotice(text, click { act(GenerationAction.DismissNotice) }, Modifier.fillMaxWidth())
        }
        if (progress != null) ProgressCard(progress, act)
        // Generate is enabled with no card or with a completed one, and disabled while a run is in
        // progress or a failed card is showing.
        Button({ act(GenerationAction.Generate) }, Modifier.fillMaxWidth(), enabled = progress == null || progress.isCompleted) {
            Text(stringResource(R.string.ai_generative_generate_button))
        }
    }
    if (state.showModelPicker) {
        // The sheet has a transparent container and no drag handle, so ComposeBlock draws the
        // whole picker surface. It is invoked directly with this sheet's scope and the current
        // composer.
        ModalBottomSheet({ act(GenerationAction.HideModelPicker) }, containerColor = Color.Transparent, dragHandle = null) {
            // The picked item is cast to ModelOption and its id is sent as SelectModel.
            val onSelected = object : (Any?) -> Any? { override fun invoke(item: Any?): Any? = act(GenerationAction.SelectModel((item as ModelOption).id)) }
            ComposeBlock(state.models, stringResource(R.string.ai_generative_model_picker_title), state.selectedModelId, onSelected, 1)
                .invoke(this, ag0(currentComposer), 0)
        }
    }
    if (state.showPaywall) {
        // Each exit from the paywall is a separate action: tapping outside or pressing back sends
        // DismissPaywall, the close button sends ClosePaywall, and the reward button offers the
        // rewarded ad.
        AlertDialog(
            onDismissRequest = { act(GenerationAction.DismissPaywall) },
            title = { Text(stringResource(R.string.ai_generative_paywall_title)) },
            text = { Text(stringResource(R.string.ai_generative_paywall_message)) },
            confirmButton = { TextButton({ offerReward(context) { act(GenerationAction.RewardEarned) } }) { Text(stringResource(R.string.ai_generative_paywall_reward)) } },
            dismissButton = { TextButton({ act(GenerationAction.ClosePaywall) }) { Text(stringResource(R.string.single_face_swap_close_button)) } },
        )
    }
}

/** The paywall's reward offer: the rewarded ad (ActionLambda kind 2); the reward it grants runs [onReward]. */
private fun offerReward(context: Context, onReward: () -> Unit) {
    // When cg.w gives no activity, the offer returns without showing anything.
    val activity = cg.w(context) ?: return
    val alive = object : () -> Any? { override fun invoke(): Any? = !activity.isFinishing }
    val afterAd = object : () -> Any? { override fun invoke(): Any? = Unit }
    // Only AdResult.Rewarded runs onReward, which sends RewardEarned; any other result does
    // nothing, and afterAd does nothing either.
    val onResult = object : (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? = if (p1 == AdResult.Rewarded) onReward() else Unit
    }
    // The ad unit id is looked up for the continue-generation rewarded placement, and the built
    // action is invoked at once with null.
    ActionLambda(alive, activity, afterAd, onResult, AdSettings.getAdId(AdPlacement.AiContinueGenerationRewarded)).invoke(null)
}

/** The AI generation's progress card: status, detail, bar; retry, cancel or hide. */
@Composable
private fun ProgressCard(progress: AiGenerativeProgressUiState, act: (GenerationAction) -> Unit) {
    // The background comes before the padding, so the 16dp inset sits inside the tinted rounded
    // card.
    Column(Modifier.fillMaxWidth().background(Color(0x14FFFFFF), RoundedCornerShape(18.dp)).padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // A statusRes of 0 means no status line.
        if (progress.statusRes != 0) Text(stringResource(progress.statusRes), style = MaterialTheme.typography.titleMedium)
        // detailText wins over detailRes. When there is no text and detailRes is 0, the detail
        // line is empty but still takes its space.
        val detail = progress.detailText ?: if (progress.detailRes != 0) stringResource(progress.detailRes) else ""
        Text(detail, color = Color.Gray)
        // The lambda form lets the bar read percent when it draws.
        LinearProgressIndicator({ progress.percent }, Modifier.fillMaxWidth())
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A failed card that can retry shows Retry and Close, a failed card that cannot retry
            // shows Close only, a running card shows Cancel, and a completed card that has not
            // failed shows no buttons.
            if (progress.isFailed && progress.canRetry) TextButton({ act(GenerationAction.RetryGeneration) }) { Text(stringResource(R.string.single_face_swap_retry_button)) }
            if (progress.isFailed) TextButton({ act(HideProgressDialogAction.INSTANCE) }) { Text(stringResource(R.string.single_face_swap_close_button)) }
            if (!progress.isCompleted && !progress.isFailed) TextButton({ act(GenerationAction.CancelGeneration) }) { Text(stringResource(R.string.result_face_swap_report_dialog_cancel)) }
        }
    }
}

/**
 * The AI result (up0.g): the chosen variation large, the variations to pick from, save, share and
 * report (through the result view model, TemplateViewModel).
 */
@Composable
fun AiResultScreen(modifier: Modifier, onBack: () -> Any?, images: List<*>?, prompt: String?, viewModel: TemplateViewModel?) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // A new result model is created when the scope, images or prompt change. Null lists and
    // prompts become empty ones.
    val model = viewModel ?: remember(scope, images, prompt) { TemplateViewModel(scope, images.orEmpty(), prompt.orEmpty()) }
    val state = model.getState()
    // An out-of-range selectedIndex gives null, and the large view then shows an unlabeled
    // placeholder in the default colors.
    val selected = state.variations.getOrNull(state.selectedIndex)
    // The gallery save happens only here, each time requestCount changes. The starting count of 0
    // saves nothing, and a selection with no image path saves nothing either.
    LaunchedEffect(state.requestCount) {
        val url = selected?.imagePath
        if (state.requestCount > 0 && url != null) model.showSaveResult(saveUrlToGallery(context, url), false)
    }
    HubScreen(stringResource(R.string.main_home_feature_ai_image), stringResource(R.string.result_face_swap_title), onBack, modifier) {
        if (state.phase == GenerationPhase.Loading) {
            LoadingScreen(stringResource(R.string.result_face_swap_loading_title), stringResource(R.string.result_face_swap_loading_message), Modifier.fillMaxWidth().height(360.dp))
            return@HubScreen
        }
        val large = Modifier.fillMaxWidth().height(360.dp)
        // The fallback colors match Placeholder's defaults, so a missing variation looks like any
        // other empty box.
        if (selected?.imagePath != null) ResultImage(selected.imagePath, large)
        else Placeholder(selected?.title.orEmpty(), large, Color(selected?.startColor ?: 0xFF2A2D4A), Color(selected?.endColor ?: 0xFF16182B))
        Row(Modifier.horizontalScroll(rememberScrollState()), Arrangement.spacedBy(8.dp)) {
            // Tapping a thumbnail sends its index. A thumbnail with no image shows its 1-based
            // position, so index 0 reads "1".
            state.variations.forEachIndexed { index, variation ->
                Box(Modifier.size(72.dp).clickable { model.onAction(SelectVariationAction(index)) }) {
                    if (variation.imagePath != null) ResultImage(variation.imagePath, Modifier.fillMaxSize())
                    else Placeholder("${index + 1}", Modifier.fillMaxSize(), Color(variation.startColor), Color(variation.endColor))
                }
            }
        }
        // This shows the prompt passed in by the caller, not one kept in the model's state.
        if (!prompt.isNullOrBlank()) Text(prompt, color = Color.Gray)
        state.notice?.let { UpdateNotice(stringResource(it.messageRes), click { model.onAction(DismissNoticeAction) }, Modifier.fillMaxWidth()) }
        // Report opens the confirm panel, and share sends the selected image's path, which may be
        // null. Save only sends RequestExportAction; the actual save to the gallery runs in the
        // effect keyed on requestCount.
        ResultButtons(
            stringResource(R.string.result_face_swap_report_button), stringResource(R.string.result_face_swap_share_button),
            stringResource(R.string.result_face_swap_save_button), state.isSaving,
            click { model.onAction(ShowPanelAction) }, click { shareUrl(context, selected?.imagePath, null) },
            click { model.onAction(RequestExportAction) }, Modifier,
        )
    }
    if (state.panelVisible) {
        // Dismissing and cancelling both send HidePanelAction, and only confirm sends
        // ReloadAction.
        ConfirmDialog(
            stringResource(R.string.result_face_swap_report_dialog_title), stringResource(R.string.result_face_swap_report_dialog_message),
            stringResource(R.string.result_face_swap_report_dialog_cancel), stringResource(R.string.result_face_swap_report_dialog_confirm),
            click { model.onAction(HidePanelAction) }, click { model.onAction(HidePanelAction) }, click { model.onAction(ReloadAction) },
        )
    }
}

/** A template tile with a "use prompt" line when it has a prompt: the tile swaps a face, the line generates. */
@Composable
private fun TemplateWithPrompt(item: TemplateItem, onTemplate: (Any?) -> Any?, onAiTemplate: (Any?, Any?) -> Any?) {
    Column {
        TemplateTile(item, onTemplate, Modifier.fillMaxWidth().height(180.dp))
        // The "use prompt" line shows only for a non-blank prompt and passes that prompt with an
        // empty reference list.
        if (!item.prompt.isNullOrBlank()) TextButton({ onAiTemplate(item.prompt, emptyList<String>()) }) {
            Text(stringResource(R.string.main_home_use_prompt))
        }
    }
}

/** A category's templates (the hub's state behind pv4.B), from TemplateRepository.loadTemplatesByCategory. */
class CategoryTemplates(scope: CoroutineScope, val categoryId: String) {
    /**
     * The list starts empty and is replaced only by a successful load, so a failed load leaves it
     * empty.
     */
    val items = mutableStateOf<List<TemplateItem>>(emptyList())

    init {
        // A blank category id starts no load at all.
        if (categoryId.isNotBlank()) scope.launch {
            val result = (ServiceLocator.templateRepository.value as TemplateRepository).loadTemplatesByCategory(categoryId)
            if (result is ApiResult.Success) items.value = result.data
        }
    }
}

/**
 * A new holder is made when the scope or the category id changes; a null id becomes "" and so
 * loads nothing.
 */
@Composable
fun rememberCategoryTemplates(categoryId: String?): CategoryTemplates {
    val scope = rememberCoroutineScope()
    return remember(scope, categoryId) { CategoryTemplates(scope, categoryId.orEmpty()) }
}

/** A category's templates in a sheet (fa5.d): a tile swaps a face, "use prompt" generates. */
@Composable
fun CategoryTemplatesSheet(
    categoryName: String?, modifier: Modifier, onDismiss: () -> Any?, onTemplate: (Any?) -> Any?, onAiTemplate: (Any?, Any?) -> Any?, sheet: SheetState,
    templates: CategoryTemplates,
) {
    ModalBottomSheet({ onDismiss() }, modifier, sheet) {
        Text(categoryName.orEmpty(), Modifier.padding(horizontal = 20.dp), style = MaterialTheme.typography.titleLarge)
        // The grid has two fixed columns and a fixed 520dp height inside the sheet, and it scrolls
        // within that height.
        LazyVerticalGrid(
            GridCells.Fixed(2), Modifier.fillMaxWidth().height(520.dp), contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) { items(templates.items.value) { TemplateWithPrompt(it, onTemplate, onAiTemplate) } }
    }
}

/** All categories in a sheet (ks5.j); a tap picks one. */
@Composable
fun CategoriesSheet(modifier: Modifier, onDismiss: () -> Any?, onSubmit: (Any?) -> Any?, sheet: SheetState, viewModel: ViewAllCategoriesViewModel) {
    ModalBottomSheet({ onDismiss() }, modifier, sheet) {
        Text(stringResource(R.string.main_home_section_categories), Modifier.padding(horizontal = 20.dp), style = MaterialTheme.typography.titleLarge)
        // The view model's notice message, when there is one, shows above the grid.
        viewModel.currentState().notice?.message?.let { Text(it, Modifier.padding(horizontal = 20.dp), color = Color.Gray) }
        // Each item is cast to CategoryItem, and a tap hands it to onSubmit.
        LazyVerticalGrid(
            GridCells.Fixed(2), Modifier.fillMaxWidth().height(420.dp), contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) { items(viewModel.currentState().items) { CategoryCard(it as CategoryItem, onSubmit) } }
    }
}

/** All templates (cg.l), from the view-all-templates view model. */
@Composable
fun ViewAllTemplatesScreen(modifier: Modifier, onBack: () -> Any?, onTemplate: (Any?) -> Any?, onAiTemplate: (Any?, Any?) -> Any?, viewModel: ViewAllTemplatesViewModel?) {
    val scope = rememberCoroutineScope()
    val model = viewModel ?: remember(scope) { ViewAllTemplatesViewModel(scope) }
    val state = model.currentState()
    // The shell is built here rather than through HubScreen: inside HubScreen's verticalScroll
    // column, the lazy grid would be measured with unbounded height, which Compose rejects.
    BackHandler { onBack() }
    Box(modifier.fillMaxSize()) {
        Backdrop(Modifier)
        Column(Modifier.fillMaxSize().statusBarsPadding()) {
            ScreenHeader(stringResource(R.string.main_home_see_all), stringResource(R.string.main_home_section_trending), onBack, Modifier.padding(8.dp))
            state.error?.message?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = Color.Gray) }
            // The spinner shows above the grid while loading, and the grid still composes with
            // whatever items the state already holds.
            if (state.status == ViewAllTemplatesStatus.Loading) CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            LazyVerticalGrid(
                GridCells.Fixed(2), Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) { items(state.items) { TemplateWithPrompt(it as TemplateItem, onTemplate, onAiTemplate) } }
        }
    }
}
