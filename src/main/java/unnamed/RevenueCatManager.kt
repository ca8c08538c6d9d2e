package unnamed

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import kotlinx.coroutines.flow.MutableStateFlow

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
    fun isProReady(): Boolean = customerInfoState.value?.entitlements?.active?.isNotEmpty() == true
}
