/*
 * Stand-in for the RevenueCat SDK's CustomerInfo (see Purchases): only the active subscriptions.
 */
package com.revenuecat.purchases;

import java.util.Set;

public final class CustomerInfo {
    private final Set<String> activeSubscriptions;

    public CustomerInfo(Set<String> activeSubscriptions) {
        this.activeSubscriptions = activeSubscriptions;
    }

    public Set<String> getActiveSubscriptions() {
        return activeSubscriptions;
    }
}
