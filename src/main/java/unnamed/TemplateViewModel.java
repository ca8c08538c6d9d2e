package unnamed;

import com.syneno.remakemefaceswapaigenerator.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Drives the result screen. State lives in a mutable state holder, and every change replaces it
 * with a copy.
 */
public final class TemplateViewModel {
    public static final List gradientPalettes;
    public static final List sampleTemplates;
    public final LaunchScope scope;
    public final MutableValueState state;
    public final List items;
    public final String prompt;
    public LaunchedTask launchedJob;

    public TemplateViewModel(LaunchScope scope, List items, String prompt) {
        scope.getClass();
        items.getClass();
        prompt.getClass();
        this.scope = scope;
        this.items = items;
        // The prompt is stored trimmed.
        this.prompt = StringHelpers.trim(prompt).toString();
        // Starts in the Loading phase with no variations and no notice.
        this.state = StateFactory.create(new ResultScreenState(GenerationPhase.Loading, EmptyItems.INSTANCE, 0, 0, false, false, null));
        CancellableTask launchedJob = this.launchedJob;
        if (launchedJob != null) {
            launchedJob.cancel(null);
        }
        // Starts the loading coroutine on scope as soon as the model is built.
        this.launchedJob = FlowUtilsKt.launch(scope, null, new SuspendBlock(this, null, 6), 3);
    }

    /**
     * Logs the save outcome, then shows a notice. A denied permission picks its own message even
     * when saved is true. The notice flag is true whenever the save failed.
     */
    public final void showSaveResult(boolean saved, boolean permissionDenied) {
        AtomicBoolean analyticsFlag = AnalyticsEvents.enabled;
        EventParam[] params = new EventParam[3];
        params[0] = new EventParam("feature", "ai_image_gen");
        params[1] = new EventParam("state", saved ? "success" : "failed");
        params[2] = new EventParam("reason", permissionDenied ? "permission_denied" : "");
        AnalyticsEvents.logEvent("result_save", Utils.mapOf(params));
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
            setState(ResultScreenState.copy(getState(), null, 0, 0, false, false, null, 63));
            return;
        }
        if (action instanceof SelectVariationAction) {
            // The index is clamped into [0, lastIndex]. An empty list gives -1, raised to 0 so the
            // range stays valid. Example: 4 variations and index 9 select 3.
            int lastIndex = CollectionUtils.lastIndex(getState().variations);
            if (lastIndex < 0) {
                lastIndex = 0;
            }
            setState(ResultScreenState.copy(getState(), null, IntMath.clamp(((SelectVariationAction) action).index, 0, lastIndex), 0, false, false, null, 123));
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
            // Each reload launches a new coroutine, which is not kept in launchedJob.
            FlowUtilsKt.launch(this.scope, null, new CoroutineStateMachine(this, null, 17), 3);
            return;
        }
        // ExternalAction and PassThroughAction change nothing here.
        if (!action.equals(ExternalAction.INSTANCE) && !action.equals(PassThroughAction.INSTANCE)) {
            if (action.equals(RequestExportAction.INSTANCE)) {
                Iterable iterable = (Iterable) getState().variations;
                // Export is requested only if at least one variation has a non-blank image path.
                // requestCount rises by one per accepted request.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        String str = ((ResultVariation) it.next()).imagePath;
                        if (str != null && !StringHelpers.isBlank(str)) {
                            setState(ResultScreenState.copy(getState(), null, 0, getState().requestCount + 1, false, false, null, 119));
                            return;
                        }
                    }
                }
            } else {
                // Reached only for an action that no branch above handles.
                ExhaustiveChecks.noBranchMatched();
            }
        }
    }

    static {
        EventParam[] palettes = {new EventParam(4281145172L, 4278980643L), new EventParam(4282066015L, 4279180077L), new EventParam(4280568422L, 4279114279L), new EventParam(4284163905L, 4279898659L)};
        gradientPalettes = CollectionUtils.listOf(palettes);
        // Sample variations reuse the gradientPalettes value pairs in the same order.
        sampleTemplates = CollectionUtils.listOf(new ResultVariation[]{new ResultVariation(4281145172L, "img-1", null, 4278980643L, "Variation 1"), new ResultVariation(4282066015L, "img-2", null, 4279180077L, "Variation 2"), new ResultVariation(4280568422L, "img-3", null, 4279114279L, "Variation 3"), new ResultVariation(4284163905L, "img-4", null, 4279898659L, "Variation 4")});
    }
}
