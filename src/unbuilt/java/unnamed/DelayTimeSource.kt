/*
 * Implements DelayStrategy on top of a DelayClock and returns zero whenever disabled. awaitDelay
 * waits the nominal time unless the clock is stopped, then reports what remains. computeDelay
 * converts the base delay to clock units, scales it, lets the source adjust it, scales it again
 * and converts back.
 */
package unnamed

class DelayTimeSource(
    private val timeSource: DelayClock,
    var enabled: Boolean
) : DelayStrategy {
    override suspend fun awaitDelay(trackingId: Long, nominalDelayMs: Long): DurationValue {
        if (!enabled) {
            return DurationValue(0L)
        }
        val schedulerLag = if (!timeSource.isStopped) {
            timeSource.awaitFor(nominalDelayMs)
        } else {
            DurationValue(0L)
        }
        return DurationValue.remaining(nominalDelayMs, schedulerLag)
    }

    override fun computeDelay(trackingId: Long, retryCount: Int, baseDelayMs: Long): Long {
        if (!enabled || timeSource.source.isExhausted) {
            return 0L
        }
        val normalizedBase = timeSource.scale(timeSource.toUnits(baseDelayMs))
        val jittered = timeSource.scale(timeSource.source.adjust(normalizedBase))
        return timeSource.fromUnits(jittered)
    }
}
