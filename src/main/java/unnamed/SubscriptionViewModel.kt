package unnamed

import androidx.compose.runtime.mutableStateOf
import com.revenuecat.purchases.CustomerInfo
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The subscription state's view model: applies RevenueCat's customer info (CoroutineStateMachine kind 16). */
class SubscriptionViewModel @JvmOverloads constructor(
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
) {
    private val uiState = mutableStateOf(SubscriptionUiState(SubscriptionStatus.Loading, false, null, null, null))

    init {
        load()
    }

    fun currentState(): SubscriptionUiState = uiState.value

    fun setState(state: SubscriptionUiState) {
        uiState.value = state
    }

    fun load() {
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = CoroutineStateMachine(this, null, 16) as suspend CoroutineScope.() -> Unit)
    }

    /** Ready with the info's pro entitlement, product and expiry; no info yet reads as not pro. */
    fun applyCustomerInfo(info: CustomerInfo?) {
        setState(
            SubscriptionUiState(
                SubscriptionStatus.Ready, RevenueCatManager.isPro(info),
                info?.activeSubscriptions?.firstOrNull(), info?.latestExpirationDate, null
            )
        )
    }
}

/** The subscription state: status, pro flag, active product, its expiry and an error text. */
data class SubscriptionUiState(
    val status: SubscriptionStatus,
    val isPro: Boolean,
    val activeProductId: String?,
    val expirationDate: Date?,
    val error: String?,
) {
    companion object {
        /** A set mask bit keeps that field of state: 1 status, 2 isPro, 4 activeProductId, 8 expirationDate, 16 error. */
        @JvmStatic
        fun copyWithDefaults(
            state: SubscriptionUiState, status: SubscriptionStatus?, isPro: Boolean, activeProductId: String?,
            expirationDate: Date?, error: String?, mask: Int,
        ) = SubscriptionUiState(
            if (mask and 1 != 0) state.status else status!!,
            if (mask and 2 != 0) state.isPro else isPro,
            if (mask and 4 != 0) state.activeProductId else activeProductId,
            if (mask and 8 != 0) state.expirationDate else expirationDate,
            if (mask and 16 != 0) state.error else error,
        )
    }
}

enum class SubscriptionStatus { Loading, Ready }
