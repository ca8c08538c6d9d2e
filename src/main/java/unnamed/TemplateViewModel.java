package unnamed;

import com.syneno.remakemefaceswapaigenerator.R;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class TemplateViewModel {
    public static final List gradientPalettes;
    public static final List sampleTemplates;
    public final CoroutineScope scope;
    /**
     * Observable holder for a ResultScreenState. Writes go through setState and reads through
     * getState, and the cast in getState relies on that.
     */
    public final MutableState state;
    public final List items;
    public final String prompt;
    /**
     * Handle of the load coroutine started in the constructor.
     */
    public Job launchedJob;

    public TemplateViewModel(CoroutineScope scope, List items, String prompt) {
        scope.getClass();
        items.getClass();
        prompt.getClass();
        this.scope = scope;
        this.items = items;
        // The prompt is stored trimmed, so surrounding whitespace never reaches the loader.
        this.prompt = kotlin.text.StringsKt.trim((CharSequence) prompt).toString();
        // The starting state is the Loading phase with an empty variation list and no notice.
        // Structural equality means writing an equal state does not notify observers.
        this.state = SnapshotStateKt.mutableStateOf(new ResultScreenState(GenerationPhase.Loading, Collections.emptyList(), 0, 0, false, false, null), SnapshotStateKt.structuralEqualityPolicy());
        Job launchedJob = this.launchedJob;
        if (launchedJob != null) {
            launchedJob.cancel(null);
        }
        // Starts loading with default context and start mode. The returned Job is kept in
        // launchedJob.
        this.launchedJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ResultScreenStateKt.loadResult(this));
    }

    /**
     * Sends "result_save" with feature, state and reason. reason is an empty string unless
     * permission was denied.
     */
    public final void showSaveResult(boolean saved, boolean permissionDenied) {
        AtomicBoolean analyticsFlag = AnalyticsEvents.enabled;
        Pair[] params = new Pair[3];
        params[0] = new Pair("feature", "ai_image_gen");
        params[1] = new Pair("state", saved ? "success" : "failed");
        params[2] = new Pair("reason", permissionDenied ? "permission_denied" : "");
        AnalyticsEvents.logEvent("result_save", kotlin.collections.MapsKt.mapOf(params));
        // The notice text is chosen with permission denial first, then success, then failure. For
        // example, saved=false with permissionDenied=true shows the permission notice. The
        // notice's flag is !saved, so it is true on every failed save.
        setState(ResultScreenState.copy(getState(), null, 0, 0, false, false, new ResultNotice(permissionDenied ? R.string.result_ai_generative_notice_save_permission_required : saved ? R.string.result_ai_generative_notice_save_success : R.string.result_ai_generative_notice_save_failed, !saved), 47));
    }

    public final void setState(ResultScreenState state) {
        this.state.setValue(state);
    }
    public final ResultScreenState getState() {
        return (ResultScreenState) this.state.getValue();
    }
    public final void onAction(ResultAction action) {
        action.getClass();
        if (action.equals(DismissNoticeAction.INSTANCE)) {
            // Dismissing writes a null notice into the copy.
            setState(ResultScreenState.copy(getState(), null, 0, 0, false, false, null, 63));
            return;
        }
        if (action instanceof SelectVariationAction) {
            // getLastIndex is -1 for an empty list, so it is raised to 0. The requested index is
            // then clamped into 0..lastIndex. With 3 variations, index 5 becomes 2 and -1 becomes
            // 0. With none, any index becomes 0.
            int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(getState().getVariations());
            if (lastIndex < 0) {
                lastIndex = 0;
            }
            setState(ResultScreenState.copy(getState(), null, kotlin.ranges.RangesKt.coerceIn(((SelectVariationAction) action).index, 0, lastIndex), 0, false, false, null, 123));
            return;
        }
        if (action.equals(ShowPanelAction.INSTANCE)) {
            setState(ResultScreenState.copy(getState(), null, 0, 0, false, true, null, 95));
            return;
        }
        if (action.equals(HidePanelAction.INSTANCE)) {
            setState(ResultScreenState.copy(getState(), null, 0, 0, false, false, null, 95));
            return;
        }
        if (action.equals(ReloadAction.INSTANCE)) {
            // Reload starts its own coroutine, which is not stored in launchedJob and so is not
            // cancelled alongside it.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineStateMachine(this, null, 17));
            return;
        }
        // ExternalAction and PassThroughAction fall through without changing state.
        if (!action.equals(ExternalAction.INSTANCE) && !action.equals(PassThroughAction.INSTANCE)) {
            if (action.equals(RequestExportAction.INSTANCE)) {
                // Export is requested only when at least one variation has a non-blank imagePath.
                // It increments the request count once and returns at the first match. With no
                // such variation the state is left unchanged.
                Iterable iterable = (Iterable) getState().getVariations();
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        String str = ((ResultVariation) it.next()).imagePath;
                        if (str != null && !kotlin.text.StringsKt.isBlank(str)) {
                            setState(ResultScreenState.copy(getState(), null, 0, getState().getRequestCount() + 1, false, false, null, 119));
                            return;
                        }
                    }
                }
            } else {
                // Any action type not handled above throws NoWhenBranchMatchedException.
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
    }

    static {
        // Each sample variation takes its first and fourth constructor arguments from the palette
        // pair at the same position, so both lists stay paired by index.
        Pair[] palettes = {new Pair(4281145172L, 4278980643L), new Pair(4282066015L, 4279180077L), new Pair(4280568422L, 4279114279L), new Pair(4284163905L, 4279898659L)};
        gradientPalettes = kotlin.collections.CollectionsKt.listOf(palettes);
        sampleTemplates = kotlin.collections.CollectionsKt.listOf(new ResultVariation[]{new ResultVariation(4281145172L, "img-1", null, 4278980643L, "Variation 1"), new ResultVariation(4282066015L, "img-2", null, 4279180077L, "Variation 2"), new ResultVariation(4280568422L, "img-3", null, 4279114279L, "Variation 3"), new ResultVariation(4284163905L, "img-4", null, 4279898659L, "Variation 4")});
    }
}
