/*
 * Requests an integrity token in two steps. warmUpAndExchange first obtains a WarmUpHandle as a
 * Tasks Task and suspends on it through awaitTask. It then builds an express request from the
 * handle's timestamp and token data and returns the response's result. Each service call is posted
 * to the connector's handler and completes through a TaskCompletionSource. retryIntegrityWarmUp
 * only forwards to the state's warmUpRetry.
 */
package unnamed

import android.text.TextUtils
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

internal suspend fun VerdictState.retryIntegrityWarmUp(scope: tl0, delay: DelayDuration) {
    warmUpRetry.invoke(scope, delay)
}

suspend fun ApiClient2.warmUpAndExchange(operation: String, nonce: Long): Any? {
    val manager = integrityManager
    val warmUpParams = WarmUpParams(nonce)

    // The first branch produces an already-completed Task, either successful or failed with the
    // parse exception. The second branch logs, posts a WarmUpCall and chains a continuation that
    // runs only on success.
    val warmUpTask: Task<*> =
        if (!TextUtils.isEmpty(null)) {
            try {
                Tasks.forResult(WarmUpHandle(manager.holder, nonce, java.lang.Long.parseLong(null)))
            } catch (e: NumberFormatException) {
                Tasks.forException<WarmUpHandle>(e)
            }
        } else {
            val service = manager.service
            service.logger.log("warmUpIntegrityToken(%s)", arrayOf<Any>(nonce))
            val source = TaskCompletionSource<Any?>()
            val warmUpCall = WarmUpCall(service, source, nonce, source)
            val connector = service.connector
            connector.handler().post(ServiceTask(connector, source, source, warmUpCall))
            source.task.onSuccessTask(TaskContinuation(2, manager, warmUpParams))
        }

    val warmUp = awaitTask(warmUpTask) as WarmUpHandle

    val requestMode = TokenRequestDefaults.mode
    val verdictOptOut = VerdictOptOut.DEFAULT
    // A null opt-out is reported through NullChecks.fail and ends the call with null before any
    // token request is made.
    if (verdictOptOut == null) {
        NullChecks.fail("Null verdictOptOut")
        return null
    }
    val expressRequest = ExpressRequest(operation, verdictOptOut)

    val issuedAt = warmUp.requestedAt
    val tokenData = warmUp.integrityToken
    val tokenService = warmUp.warmUp.service
    tokenService.logger.log("requestExpressIntegrityToken(%s)", arrayOf<Any>(tokenData))
    val source = TaskCompletionSource<Any?>()
    val tokenCall = ExpressTokenCall(tokenService, source, expressRequest, issuedAt, tokenData, source)
    val connector = tokenService.connector
    // The express request is posted only after the warm-up handle is available, because its
    // timestamp and token data come from that handle.
    connector.handler().post(ServiceTask(connector, source, source, tokenCall))

    val response = awaitTask(source.task) as IntegrityTokenResponse
    return response.result
}
