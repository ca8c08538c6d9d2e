/*
 * Stand-in for the RevenueCat SDK's listener of customer info updates (see Purchases).
 */
package com.revenuecat.purchases.interfaces;

import com.revenuecat.purchases.CustomerInfo;

public interface UpdatedCustomerInfoListener {
    void onReceived(CustomerInfo customerInfo);
}
