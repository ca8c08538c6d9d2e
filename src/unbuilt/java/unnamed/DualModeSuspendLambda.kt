package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that calls [RemoteActionRunner.runAction] with mode 0 when [mode] is 0, otherwise with mode 1.
 */
internal class DualModeSuspendLambda(
    private val runner: RemoteActionRunner,
    private val config: ActionConfig?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (mode) {
            // Any mode other than 0, including negative values, is passed on as 1.
            0 -> RemoteActionRunner.runAction(runner, config, 0)
            else -> RemoteActionRunner.runAction(runner, config, 1)
        }
}
