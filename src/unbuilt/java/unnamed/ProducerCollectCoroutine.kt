/*
 * Builds a pointer-input block for the long-press gesture. A fresh MutableStateFlow is created for
 * each gesture and handed to HoldPressCoroutine, and the finally block sets it false however the
 * gesture ends, including cancellation.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// Waits for a touch or stylus press; once it is held past the long-press timeout,
// the hold job is launched until the pointer is released.
fun ProducerCollectCoroutine(
    scope: CoroutineScope,
    holdHandler: HoldHandler,
): suspend AwaitPointerEventScope.() -> Unit = {
    val pressed = MutableStateFlow(false)
    val longPressTimeout = viewConfiguration.longPressTimeoutMillis
    val pass = PointerEventPass.Initial
    val down = awaitFirstDown(pass = pass)
    if (down.type == PointerType.Touch || down.type == PointerType.Stylus) {
        try {
            // A lift or cancel within the timeout returns normally and launches nothing; mouse and
            // other pointer types skip detection entirely.
            withTimeout(longPressTimeout) {
                waitForUpOrCancellation(pass)
            }
        } catch (timeout: PointerEventTimeoutCancellationException) {
            // The job runs in the outer scope, not in this pointer-await block.
            scope.launch(block = HoldPressCoroutine(pressed, holdHandler))
            // Consuming the release on the Initial pass marks it as consumed for handlers that see
            // it in later passes.
            waitForUpOrCancellation(pass)?.consume()
        } finally {
            pressed.value = false
        }
    }
}
