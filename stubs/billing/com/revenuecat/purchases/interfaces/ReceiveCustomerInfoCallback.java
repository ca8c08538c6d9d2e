/*
 * Stand-in for the RevenueCat SDK's callback of a customer info request, such as a restore (see
 * Purchases).
 */
package com.revenuecat.purchases.interfaces;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;

public interface ReceiveCustomerInfoCallback {
    void onReceived(CustomerInfo customerInfo);

    void onError(PurchasesError error);
}
