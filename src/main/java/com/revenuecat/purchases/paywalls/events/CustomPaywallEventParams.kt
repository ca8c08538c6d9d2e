package com.revenuecat.purchases.paywalls.events

/**
 * Parameters of a custom paywall event.
 *
 * @param paywallId The identifier of the paywall, if any.
 */
public data class CustomPaywallEventParams(
    val paywallId: String? = null,
)
