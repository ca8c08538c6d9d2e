package unnamed

/**
 * The premium check of AI generation: isShowing() is true while the customer has an active
 * subscription, as billing last reported it (RevenueCatManager); a premium generation spends no credit.
 */
object InterstitialGate {
    @JvmStatic
    fun isShowing(): Boolean = RevenueCatManager.isProReady()
}
