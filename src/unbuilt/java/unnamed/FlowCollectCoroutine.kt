/*
 * Runs execute on the receiver FlowSource as a suspending call.
 */
package unnamed

private suspend fun FlowSource.FlowCollectCoroutine() {
    execute()
}
