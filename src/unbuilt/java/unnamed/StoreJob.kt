// StoreJob's runMigration and runUpdate: androidx DataStore internals that no job runs; runFlags stays in src/main.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

public class StoreJob {

  public suspend fun runMigration(
    holder: ValueHolder,
    store: StoreEngine,
    counter: IntHolder
  ) {
    try {
      holder.value = store.ensureInit()
      counter.value = store.getValues().current()
    } catch (e: StoreReadException) {
      // When reading fails, whatever holder now holds is written, and the write's result becomes
      // the counter.
      counter.value = store.writeValue(holder.value, true)
    }
  }

  public suspend fun runUpdate(
    store: StoreEngine,
    context: CoroutineContext,
    transform: suspend (Any?) -> Any?
  ): Any? {
    val snapshot = store.loadSnapshot(true)
    val updated = withContext(context) { transform(snapshot.value) }
    val current = snapshot.value
    // The stored hash, with 0 for null, must still match the value after transform ran; a mismatch
    // means the snapshot value was changed in place.
    if ((current?.hashCode() ?: 0) == snapshot.hash) {
      // An update equal to the current value is returned without a write.
      if (current != updated) {
        store.writeValue(updated, true)
      }
      return updated
    }
    error("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
  }
}
