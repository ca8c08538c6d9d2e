/*
 * Runs as a suspending loop that waits until the owner has work, then passes a FrameTask built
 * from reusable lists and sets to the clock's onFrame. After each frame it takes the owner's
 * pending references, pairing each with its recorded state, under owner.lock. It then clears the
 * owner's movable maps and removals, resets the frame signal counter and notifies its listeners.
 * Every read or write of the owner's shared collections and of workContinuation is made under
 * owner.lock. The companion helpers work under the same lock: one disposes, discards and clears
 * the collections of compositions, and the other moves owner.pending into a caller list.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

internal class CacheFlushJob(val owner: ComposeViewHolder) : suspend (CoroutineScope, InputEvent2) -> Unit {

  override suspend operator fun invoke(scope: CoroutineScope, clock: InputEvent2) {
    // These buffers are allocated once and handed to every FrameTask, so they are reused across
    // frames instead of being rebuilt on each pass.
    val toRecompose = ArrayList<Any?>()
    val toInsert = ArrayList<Any?>()
    val toApply = ArrayList<Any?>()
    val lateApplySet = SlotSet()
    val dirtySet = SlotSet()
    val observedSet = SlotSet()
    val observedView = SlotSetView(observedSet)
    val completeSet = SlotSet()

    while (true) {
      // Acquiring and releasing the lock makes writes that other threads made under it visible
      // before hasWork is read without the lock.
      synchronized(owner.lock) {}

      // Suspend until the owner reports pending work
      if (!owner.hasWork()) {
        // Work is checked again under the lock so that work posted between the unlocked check and
        // parking is not missed. Otherwise the continuation is stored in owner.workContinuation
        // and the loop stays suspended until it is resumed.
        suspendCancellableCoroutine<Unit> { continuation ->
          val resumeNow = synchronized(owner.lock) {
            if (owner.hasWork()) {
              continuation
            } else {
              owner.workContinuation = continuation
              null
            }
          }
          // The resume happens after the lock is released.
          resumeNow?.resume(Unit)
        }
      }

      if (owner.shouldContinue()) {
        clock.onFrame(
          FrameTask(
            owner,
            observedSet,
            completeSet,
            toRecompose,
            toInsert,
            lateApplySet,
            toApply,
            dirtySet,
            observedView
          )
        )

        // Take the pending references together with their recorded state
        val captured = synchronized(owner.lock) {
          // Each pending reference is paired with its state removed from stateByRef, and a
          // reference without a state gets null. Then stateByRef is cleared, so states of
          // references that were not pending are dropped as well. Example: refs [a, b] and
          // stateByRef {a: s1, c: s3} give entries [(a, s1), (b, null)] and an empty map.
          if (owner.pendingRefs.isNotEmpty()) {
            val refs = copyToList(owner.pendingRefs)
            owner.pendingRefs.clear()
            val maps = owner.movableMaps
            maps.primary.clear()
            maps.secondary.clear()
            owner.removals.clear()
            val entries = ItemList(refs.size)
            for (i in 0 until refs.size) {
              val reference = refs.content[i] as StateReference
              val state = owner.stateByRef.remove(reference)
              entries.add(EventParam(reference, state))
            }
            owner.stateByRef.clear()
            entries
          } else {
            emptyItemList
          }
        }

        for (i in 0 until captured.size) {
          val entry = captured.content[i] as EventParam
          entry.key as StateReference
          entry.value as ReferenceState?
        }

        val frameSignal = owner.frameSignal
        // The counter is reset to zero before the listeners are notified.
        frameSignal.counter.set(0)
        frameSignal.listeners.dispatch(SignalAction(19))
      }
    }
  }

  companion object {
    @JvmStatic
    fun clearAllSets(
      owner: ComposeViewHolder,
      pendingValues: MutableList<Any?>,
      pendingValueUpdates: MutableList<Any?>,
      removedValuesList: MutableList<Any?>,
      invalidatedScopes: SlotSet,
      mutatedObjects: SlotSet,
      mutatedObjects2: SlotSet,
      removedValues: SlotSet
    ) {
      // The whole cleanup runs under owner.lock, so no other holder of the lock sees these
      // collections half cleared.
      synchronized(owner.lock) {
        pendingValues.clear()
        pendingValueUpdates.clear()

        // Dispose and unregister each listed composition
        for (i in 0 until removedValuesList.size) {
          val composition = removedValuesList[i] as ManagedComposition
          composition.dispose()
          owner.unregister(composition)
        }
        removedValuesList.clear()

        // Dispose and unregister each composition held in the set
        val invalidatedElements = invalidatedScopes.elements
        val invalidatedMetadata = invalidatedScopes.metadata
        val invalidatedLast = invalidatedMetadata.size - 2
        if (invalidatedLast >= 0) {
          var i = 0
          while (true) {
            var slot = invalidatedMetadata[i]
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
              val count = 8 - ((i - invalidatedLast).inv() ushr 31)
              for (j in 0 until count) {
                if ((slot and 0xffL) < 128L) {
                  val composition = invalidatedElements[(i shl 3) + j] as ManagedComposition
                  composition.dispose()
                  owner.unregister(composition)
                }
                slot = slot shr 8
              }
              if (count != 8) {
                break
              }
            }
            if (i == invalidatedLast) {
              break
            }
            i++
          }
        }
        invalidatedScopes.clear()

        // Discard each composition held in the set
        val mutatedElements = mutatedObjects.elements
        val mutatedMetadata = mutatedObjects.metadata
        val mutatedLast = mutatedMetadata.size - 2
        if (mutatedLast >= 0) {
          var i = 0
          while (true) {
            var slot = mutatedMetadata[i]
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
              val count = 8 - ((i - mutatedLast).inv() ushr 31)
              for (j in 0 until count) {
                if ((slot and 0xffL) < 128L) {
                  (mutatedElements[(i shl 3) + j] as ManagedComposition).discard()
                }
                slot = slot shr 8
              }
              if (count != 8) {
                break
              }
            }
            if (i == mutatedLast) {
              break
            }
            i++
          }
        }
        mutatedObjects.clear()

        // This set is cleared without its elements being visited.
        mutatedObjects2.clear()

        // Dispose and unregister each composition held in the set
        val removedElements = removedValues.elements
        val removedMetadata = removedValues.metadata
        val removedLast = removedMetadata.size - 2
        if (removedLast >= 0) {
          var i = 0
          while (true) {
            var slot = removedMetadata[i]
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
              val count = 8 - ((i - removedLast).inv() ushr 31)
              for (j in 0 until count) {
                if ((slot and 0xffL) < 128L) {
                  val composition = removedElements[(i shl 3) + j] as ManagedComposition
                  composition.dispose()
                  owner.unregister(composition)
                }
                slot = slot shr 8
              }
              if (count != 8) {
                break
              }
            }
            if (i == removedLast) {
              break
            }
            i++
          }
        }
        removedValues.clear()
      }
    }

    @JvmStatic
    fun drainPending(
      pendingValues: MutableList<Any?>,
      owner: ComposeViewHolder
    ) {
      // The target list is emptied before filling, so it ends up holding only the references taken
      // from owner.pending. A non-StateReference element throws ClassCastException.
      pendingValues.clear()
      synchronized(owner.lock) {
        val pending = owner.pending
        for (i in 0 until pending.size) {
          pendingValues.add(pending[i] as StateReference)
        }
        owner.pending.clear()
      }
    }
  }
}
