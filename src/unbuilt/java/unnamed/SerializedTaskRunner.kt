package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Shows one request at a time: callers wait for the lock, publish their request and suspend until it is answered.
 */
public class SerializedTaskRunner {
    @JvmField
    public val preselectedIndex: ConsentMutex = ConsentMutex()

    @JvmField
    public val selectedIndex: ObservableValue = StateFactory.mutableValue(null)

    public suspend fun requestShort(message: String): Any? {
        return runExclusive(DialogState(message, DialogMode.Short))
    }

    public suspend fun runExclusive(request: DialogState): Any? {
        // The lock is held until the request is answered or cancelled, so a second caller waits
        // instead of overwriting the published handle.
        preselectedIndex.lock()
        try {
            try {
                return suspendCancellableCoroutine { continuation ->
                    selectedIndex.value = DialogHandle(request, continuation)
                }
            } finally {
                // Cleared on both resume and cancellation, before unlocking, so the next caller
                // never sees a stale handle.
                selectedIndex.value = null
            }
        } finally {
            preselectedIndex.unlock(null)
        }
    }
}
