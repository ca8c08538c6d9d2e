/*
 * Coordinates tasks with a mutex, an atomic counter and a fixed dispatch context. runIfUnlocked
 * never waits: it tries the lock, runs the block either way, tells the block whether it got the
 * lock, and releases only a lock it took. withLock waits for the lock and releases it after the
 * block, even when the block throws.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class SerialTaskRunner(name: String) : TaskCoordinator {
    private val mutex = ConsentMutex()
    private val counter = CounterHolder(11)
    private val dispatcher = DispatchContext(DispatchSource(2, 4, null), 2)

    override fun getContext(): TaskContext = dispatcher

    override suspend fun getCount(): Int = (counter.value as AtomicInteger).get()

    override suspend fun incrementCount(): Int = (counter.value as AtomicInteger).incrementAndGet()

    override suspend fun <T> runIfUnlocked(block: suspend (Boolean) -> T): T? {
        val locked = mutex.tryLock()
        return try {
            block(locked)
        } finally {
            if (locked) {
                mutex.unlock(null)
            }
        }
    }

    override suspend fun <T> withLock(block: suspend () -> T): T {
        mutex.lock()
        return try {
            block()
        } finally {
            mutex.unlock(null)
        }
    }
}
