/*
 * Wraps config.value in a DelayDuration and passes it, with input, to action.
 */
package unnamed

class DelayedOperation(
    private val action: RetryAction,
    private val input: FlowSource,
    private val config: ResultHolder2,
) {
    suspend fun invoke() {
        val delay = DelayDuration(config.value)
        action.invoke(input, delay)
    }
}
