package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

internal suspend fun FlowCollector<SharingCommand>.startCommandFlow(config: WhileSubscribedConfig, count: Int) {
    // With any subscriber, sharing starts at once and no delay applies.
    if (count > 0) {
        emit(SharingCommand.START)
        return
    }
    // With no subscribers, sharing waits the initial delay before stopping.
    delay(config.initialDelayMillis)
    // The replay cache is only kept for a while when a stop timeout is set
    if (config.stopTimeoutMillis > 0L) {
        emit(SharingCommand.STOP)
        delay(config.stopTimeoutMillis)
    }
    // Reached only when count is zero, after both delays.
    emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
}
