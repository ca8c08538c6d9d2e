package unnamed

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/** The app's view of its purchases: the latest customer info from billing and the pro check. */
object RevenueCatManager {
    @JvmField
    val customerInfoState = MutableStateFlow<CustomerInfo?>(null)

    init {
        refreshCustomerInfo(false)
    }

    /** Asks billing for the customer info; the listener publishes what it hands over. */
    @JvmStatic
    fun refreshCustomerInfo(forceNetwork: Boolean) {
        Purchases.sharedInstance.updatedCustomerInfoListener = UpdatedCustomerInfoListener { customerInfoState.value = it }
    }

    /** True while the customer has an active entitlement. */
    @JvmStatic
    fun isProReady(): Boolean = isPro(customerInfoState.value)

    /** True when [info] holds an active entitlement. */
    @JvmStatic
    fun isPro(info: CustomerInfo?): Boolean = info?.entitlements?.active?.isNotEmpty() == true

    /**
     * Restores the store's purchases and publishes the customer info. Only an active entitlement
     * counts as restored; finding none is a restore error with no message.
     */
    suspend fun restorePurchases2(): RestoreResult = suspendCancellableCoroutine { continuation ->
        Purchases.sharedInstance.restorePurchases(object : ReceiveCustomerInfoCallback {
            override fun onReceived(customerInfo: CustomerInfo) {
                customerInfoState.value = customerInfo
                val pro = isPro(customerInfo)
                continuation.resume(if (pro) RestoreSuccess(true, customerInfo, "Purchases restored.") else RestoreError(""))
            }

            override fun onError(error: PurchasesError) {
                continuation.resume(RestoreError(error.message.orEmpty()))
            }
        })
    }
}

/** What a restore gives: the restored customer, or the error's message. */
sealed interface RestoreResult

data class RestoreSuccess(val pro: Boolean, val info: CustomerInfo, val message: String) : RestoreResult

data class RestoreError(val message: String) : RestoreResult
