/*
 * Pointer-gesture helpers for a suspending pointer scope: runDrag waits for touch slop on one
 * pointer and classifies the result as a drag, an up or a cancel, while runAwait skips events
 * until 40 ms past the down event's uptime.
 */
package unnamed

class DragGestureCoroutine {
        suspend fun runDrag(scope: PointerAwaitScope, pointerId: Long, slop: OffsetHolder): GestureOutcome {
            val dragEvent = scope.awaitSlopOrCancellation(pointerId, IndexedCallback(slop, 17))
            return when {
                // The packed offset is unspecified when both halves hold NaN
                dragEvent != null && (slop.value and 0x7fffffff7fffffffL) != 0x7fc000007fc00000L -> GestureOutcome.Drag
                else -> {
                    // With no slop-crossing drag, the newest change decides the outcome: a release
                    // is consumed and reported as Up, anything else as Cancel; the cast requires
                    // the scope to be a PointerAwaitScopeImpl.
                    val lastChange = (scope as PointerAwaitScopeImpl).state.currentEvent.changes.last()
                    if (isReleased(lastChange)) {
                        lastChange.consume()
                        GestureOutcome.Up
                    } else {
                        GestureOutcome.Cancel
                    }
                }
            }
        }

        suspend fun runAwait(scope: PointerAwaitScope, down: PointerChange): PointerChange {
            val limit = down.uptimeMillis + 40L
            var current: PointerChange
            // The do-while always awaits at least one event; for a down at 1000 ms it returns the
            // first event at 1040 ms or later.
            do {
                current = scope.awaitNextEvent()
            } while (current.uptimeMillis < limit)
            return current
        }
}
