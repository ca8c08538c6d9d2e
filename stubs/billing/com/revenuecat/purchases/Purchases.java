/*
 * Stand-in for the RevenueCat Purchases SDK (over Google Play Billing): this build has no
 * RevenueCat key and no Play store, so the customer has no active subscription and the app sees
 * a user who has not paid. Only the members the app calls are here.
 */
package com.revenuecat.purchases;

import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener;

import java.util.Collections;

public final class Purchases {
    public static final Purchases sharedInstance = new Purchases();

    private UpdatedCustomerInfoListener updatedCustomerInfoListener;

    private Purchases() {
    }

    public UpdatedCustomerInfoListener getUpdatedCustomerInfoListener() {
        return updatedCustomerInfoListener;
    }

    /** Like the SDK, hands a new listener the cached customer info at once: here, unpaid. */
    public void setUpdatedCustomerInfoListener(UpdatedCustomerInfoListener listener) {
        updatedCustomerInfoListener = listener;
        if (listener != null) {
            listener.onReceived(new CustomerInfo(Collections.emptySet()));
        }
    }

    /** Restores the store's purchases: with no store here there are none, so the customer stays unpaid. */
    public void restorePurchases(ReceiveCustomerInfoCallback callback) {
        callback.onReceived(new CustomerInfo(Collections.emptySet()));
    }
}
