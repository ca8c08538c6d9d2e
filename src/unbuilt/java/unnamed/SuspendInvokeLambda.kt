package unnamed

/**
 * Runs a suspend block; kind 0 returns the block's result, any other kind returns [Unit].
 */
public class SuspendInvokeLambda(
    private val block: suspend () -> Any?,
    private val kind: Int,
) : suspend (TaskScope) -> Any? {

    override suspend fun invoke(scope: TaskScope): Any? {
        // The block always runs, but only kind 0 passes its result on. Every other kind returns
        // Unit.
        return when (kind) {
            0 -> block()
            else -> {
                block()
                Unit
            }
        }
    }
}
