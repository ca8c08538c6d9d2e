/*
 * Exposes suspend entry points that forward directly to the owner's loadCached and releaseCached
 * calls.
 */
package unnamed

class SuspendDispatchContinuation(
        private val owner: CachedSessionController
) {
    public final suspend fun loadCachedValue() {
        owner.loadCached()
    }

    public final suspend fun releaseCachedValue() {
        owner.releaseCached()
    }
}
