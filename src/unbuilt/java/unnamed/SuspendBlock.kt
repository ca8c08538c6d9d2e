// SuspendBlock.kt's library functions (Compose, material3, foundation and flow internals under shrunk names): no built job runs through them.
package unnamed

import android.os.Build
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassifier
import com.syneno.remakemefaceswapaigenerator.R
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/**
 * Alternates detect and process until the scope is cancelled. The first detect runs only if the
 * scope is still active, and each later detect runs only after process returns and isActive is
 * checked again.
 */
private suspend fun CoroutineScope.runFaceSwapFlow(controller: FaceSwapController) {
        try {
            if (!isActive) return
            var result = controller.api.detect() as DetectResult
            while (true) {
                // Both values are recomputed from controller.dimensions on every pass, so a change
                // there takes effect from the next process call.
                val delayMs = controller.dimensions.toPixels(6f)
                val heartbeatMs = controller.dimensions.toPixels(1f)
                FaceSwapController.process(controller, controller.inputChannel, result, delayMs, heartbeatMs)
                if (!isActive) return
                result = controller.api.detect() as DetectResult
            }
        } finally {
            // This runs on every exit: the isActive returns, cancellation, or an exception from
            // detect or process. So job is cleared in each case.
            controller.job = null
        }
    }

private suspend fun readInput(channel: InputChannel, handler: suspend (Any?) -> Unit) {
    channel.perform(InputPriority.UserInput, handler)
}

/**
 * With a null classifier the block never runs and the result is null.
 */
private suspend fun classify(classifier: TextClassifier?, block: suspend (TextClassifier) -> Any?): Any? =
    if (classifier != null) block(classifier) else null

private suspend fun collectCollection(source: CollectionSource, scope: CoroutineScope) {
    source.store.updates().collect(FlowTransformer(5, source, scope))
}

private suspend fun animateScale(animation: AnimationStep, controller: AnimationController) {
    // The sign follows reversed: when it is set, delta is scaled by -1.0f, otherwise by 1.0f. The
    // reverse argument is passed as false here.
    controller.inputChannel.dispatchDelta(Offsets.scaled(if (animation.reversed) -1.0f else 1.0f, animation.delta), reverse = false)
}

private suspend fun runGroupTasks(group: ConcurrentTaskGroup) {
    // Precondition: running must already be above zero, otherwise check throws
    // IllegalStateException before any request runs.
    check(((group.counter as TaskCounter).running as AtomicInteger).get() > 0)
    while (true) {
        (group.scope as CoroutineScope).ensureActive()
        val handler = group.handler as suspend (Any?) -> Unit
        handler.invoke(
            (group.requests as ApiRequest).detect()
        )
        // Each pass handles one detect result and then takes one off the shared counter. For
        // example, with running at 2 the loop runs twice and ends when the count reaches 0.
        val runningTasks = ((group.counter as TaskCounter).running as AtomicInteger).decrementAndGet()
        if (runningTasks == 0) break
    }
}

private suspend fun dispatchTaskAction(owner: TaskOwner, action: TaskAction) {
    (owner as DefaultTaskOwner).events.collect(DisplayAction(action, 1))
}

private suspend fun overlayTimeout(viewModel: OverlayViewModel, owner: InputEvent2) {
        // inProgress is true only while launchScope runs and is set back to false once the call
        // returns.
        viewModel.inProgress.setValue(true)
        SessionUtils.launchScope(
            SessionEvent(InputPriority.UserInput, viewModel.target, owner, viewModel.accessor, null)
        )
        viewModel.inProgress.setValue(false)
    }

private suspend fun dismissAfterTimeout(handle: DialogHandle?, accessibility: AccessibilityHolder?) {
    if (handle == null) return
    val visuals = (handle as DialogHandleImpl).visuals
    // Base wait per screen. ACCESS_STORAGE uses Long.MAX_VALUE, which also skips the accessibility
    // query below because that value is not under Int.MAX_VALUE.
    val delayMillis = when (visuals.screen) {
        AppDialog.Screen.ACCESS_MEDIA -> 4000L
        AppDialog.Screen.SETTINGS -> 10000L
        AppDialog.Screen.ACCESS_STORAGE -> Long.MAX_VALUE
    }
    // On API 29+ the accessibility settings may ask for a longer timeout
    val m = if (accessibility != null) {
        val accessibilityManager = (accessibility as AndroidAccessibilityHolder).manager
        // The Int.MAX_VALUE bound keeps toInt exact. For example, SETTINGS passes 10000, and if
        // the system recommends 20000 the wait becomes 20000 ms.
        if (delayMillis < Int.MAX_VALUE.toLong() && Build.VERSION.SDK_INT >= 29) {
            val recommended = AccessibilityUtils.recommendedTimeoutMillis(
                accessibilityManager,
                delayMillis.toInt(),
                AccessibilityManager.FLAG_CONTENT_ICONS or AccessibilityManager.FLAG_CONTENT_TEXT
            )
            // A recommendation of Int.MAX_VALUE is widened to Long.MAX_VALUE, so it stays the
            // largest possible wait after the conversion to Long.
            if (recommended != Int.MAX_VALUE) recommended.toLong() else Long.MAX_VALUE
        } else delayMillis
    } else delayMillis
    delay(m)
    val continuation = handle.continuation
    // Resumes with Dismissed only while the continuation is still active, so one already resumed
    // or cancelled during the wait is left alone.
    if (continuation.isActive) continuation.resumeWith(Result.success(DismissOrAction.Dismissed))
}

private suspend fun collectSharedFlow(source: SharedFlowSource, receiver: FlowCollector<Any?>) {
    source.collect(FlowTransformer(7, Accumulator(0), receiver))
}

private suspend fun animateTransition(controller: ScaleAnimator, spec: TransitionSpec) {
    (controller.animator as FloatAnimator).animateTo(0f, spec)
}

private suspend fun resultSinkFlow(viewModel: ResultSource, sink: ResultSink) {
        viewModel.awaitReady()
        sink.flush()
    }

private suspend fun emitTasks(receiver: FlowCollector<Any?>, value: Any?) {
    receiver.emit(value)
}

private suspend fun attachComposeView(holder: ComposeViewHolder, view: View) {
    try {
        val params = DelayParams(2, 1, null)
        Dispatcher2.runIn(holder.runContext, params)
    } finally {
        // The identity check clears the tag only while it still points at this holder, so a
        // context that another holder set later stays in place.
        if (FailureReporter.compositionContextOf(view) === holder) {
            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
        }
    }
}

private suspend fun collectErrors(flow: ErrorFlow, event: ErrorEvent) {
    flow.collect(ErrorCollector(event, 2))
}
