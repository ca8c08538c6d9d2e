/*
 * Stand-in for the RevenueCat SDK's CustomerInfo (see Purchases): active entitlements, active
 * subscriptions and the latest expiry.
 */
package com.revenuecat.purchases;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public final class CustomerInfo {
    private final Set<String> activeSubscriptions;

    public CustomerInfo(Set<String> activeSubscriptions) {
        this.activeSubscriptions = activeSubscriptions;
    }

    public Set<String> getActiveSubscriptions() {
        return activeSubscriptions;
    }

    /** One "pro" entitlement per active subscription. */
    public EntitlementInfos getEntitlements() {
        return new EntitlementInfos(activeSubscriptions.isEmpty() ? Collections.emptyMap() : Collections.singletonMap("pro", activeSubscriptions.iterator().next()));
    }

    public Date getLatestExpirationDate() {
        return null;
    }

    /** The entitlements, by identifier; active holds the ones in force. */
    public static final class EntitlementInfos {
        private final Map<String, Object> active;

        EntitlementInfos(Map<String, Object> active) {
            this.active = active;
        }

        public Map<String, Object> getActive() {
            return active;
        }
    }
}
