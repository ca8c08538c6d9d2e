/*
 * Launches a LaunchedStateUpdate in scope, suspends until getNextAllowedAt completes, then
 * launches a LaunchedResultUpdate carrying the completion value.
 */
package unnamed

suspend fun runTimedAction(
    scope: tl0,
    markRunning: BooleanState,
    action: TaskOwner,
    getNextAllowedAt: FlowSource,
    settleDelayMs: Long
) {
    launchBlock(scope, action = LaunchedStateUpdate(markRunning, settleDelayMs, action, null, 4))

    val completed = getNextAllowedAt.awaitCompletion()

    launchBlock(scope, action = LaunchedResultUpdate(markRunning, completed, action, null))
}
