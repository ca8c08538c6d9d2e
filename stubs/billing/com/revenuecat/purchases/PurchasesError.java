/*
 * Stand-in for the RevenueCat SDK's error of a failed request (see Purchases): its message.
 */
package com.revenuecat.purchases;

public final class PurchasesError {
    private final String message;

    public PurchasesError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
