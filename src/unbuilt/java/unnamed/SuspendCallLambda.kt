package unnamed

/**
 * Runs the notice controller's primary action (kind 0) or its secondary action (any other kind).
 */
public class SuspendCallLambda(
    private val singleSwapNotice: SingleSwapNotice,
    private val kind: Int,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        // Kind 0 shows the primary element. Every other kind hides the secondary one.
        when (kind) {
            0 -> singleSwapNotice.controller.primary.show()
            else -> singleSwapNotice.controller.secondary.hide()
        }
    }
}
