package unnamed

/**
 * Gesture handling for a view holder in three variants: a scoped task (kind 0),
 * a gesture handler (kind 1) or a drag gesture driving the scale animator (any other kind).
 */
public class ActionSuspendLambda(
    private val viewHolder: ContentCaptureViewHolder,
    private val scaleAnimator: ScaleAnimator,
    private val kind: Int,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        when (kind) {
            // The share task runs through ScopeRunner, not through the gesture loop.
            0 -> ScopeRunner.runInScope(ShareImageTask(viewHolder, scaleAnimator, null))
            1 -> GestureLoop.run(viewHolder, GestureHandler(scaleAnimator, null, 1))
            else -> {
                // In the drag variant, each handler drives the same scaleAnimator. The variant-1
                // ScaleUpdateHandler goes in the cancel slot and onEnd goes in the end slot of
                // DragGestureTask.
                val onStart = ScaleStartHandler(scaleAnimator, 0)
                val onUpdate = ScaleUpdateHandler(scaleAnimator, 0)
                val onCancel = ScaleUpdateHandler(scaleAnimator, 1)
                val onEnd = ScaleEndHandler(scaleAnimator, 11)
                val threshold = DragDefaults.threshold
                val startAdapter = StartAdapter(onStart, 2)
                val updateAdapter = UpdateAdapter(2, onUpdate)
                val filter = PointerFilter(19)
                val flags = GestureFlags(0)
                GestureLoop.run(
                    viewHolder,
                    DragGestureTask(filter, flags, null, startAdapter, onEnd, onCancel, updateAdapter, null),
                )
            }
        }
    }
}
