package unnamed

import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener

/**
 * The premium check of AI generation: isShowing() is true while the customer has an active
 * subscription, as the billing SDK last reported it; a premium generation spends no credit.
 */
object InterstitialGate {
    @Volatile
    private var premium = false

    init {
        Purchases.sharedInstance.updatedCustomerInfoListener =
            UpdatedCustomerInfoListener { premium = it.activeSubscriptions.isNotEmpty() }
    }

    @JvmStatic
    fun isShowing(): Boolean = premium
}
