/*
 * Opens the hub's More tab in MainActivity and drives the profile actions while billing holds a
 * customer with no entitlements. Restore and privacy options end in messages. Upgrade to Pro shows
 * the paywall until the customer info holds an entitlement, and a toast after that. Support, terms
 * and privacy each launch an intent built from the served config.
 */
package com.syneno.remakemefaceswapaigenerator

import android.content.Intent
import com.revenuecat.purchases.CustomerInfo
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.RevenueCatManager

/** The profile screen in the hub's more tab: its actions through ActionLambda kind 6, over the unpaid billing stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class ProfileTest {
    @get:Rule
    val windows = ComposeWindows()

    /**
     * Every test starts here. The backend comes first, then the activity, then a wait for the
     * loaded config before switching tabs, and a wait for the profile texts before returning.
     */
    private fun moreTab(): MainActivity {
        TestBackend.server
        val activity = windows.start(MainActivity::class.java)
        windows.settle(activity) { "More" in it && activity.splash.currentState().configLoaded }
        windows.click(activity, "More")
        windows.settle(activity) { "Restore purchases" in it && "Free plan" in it }
        return activity
    }

    @Test
    fun restoreFindsNothingAndPrivacyOptionsAreNotRequired() {
        val activity = moreTab()
        windows.click(activity, "Restore purchases")
        // With nothing to restore, a failure message appears and the plan stays Free.
        windows.settle(activity) { "Could not restore purchases." in it && "Free plan" in it }
        windows.click(activity, "Privacy options")
        windows.settle(activity) { "Privacy options are not available right now." in it }
    }

    @Test
    fun upgradeOpensThePaywallWhenFreeAndToastsWhenPro() {
        val activity = moreTab()
        windows.click(activity, "Upgrade to Pro")
        windows.settle(activity) { "Go Pro" in it }
        windows.click(activity, "Close")
        windows.settle(activity) { "Go Pro" !in it }
        try {
            // Publishing a CustomerInfo that holds an entitlement id switches the profile to the
            // Pro view without a purchase. customerInfoState is global, so the finally block
            // resets it to an empty set for the tests that follow.
            RevenueCatManager.customerInfoState.value = CustomerInfo(setOf("pro_monthly"))
            windows.settle(activity) { "pro_monthly" in it && "Pro member" in it }
            windows.click(activity, "Upgrade to Pro")
            // As a Pro member, the same button shows a toast and never opens the paywall.
            windows.settle(activity) { ShadowToast.getTextOfLatestToast() == "You are already a Pro member." && "Go Pro" !in it }
        } finally {
            RevenueCatManager.customerInfoState.value = CustomerInfo(emptySet())
        }
    }

    @Test
    fun supportTermsAndPolicyOpenTheConfigsAddressAndPages() {
        val activity = moreTab()
        val app = shadowOf(activity.application)
        // Each label is clicked in turn and paired with the next activity started on the
        // application, so the list keeps the click order.
        val opened = listOf("Contact support", "Terms of use", "Privacy policy").map { label ->
            windows.click(activity, label)
            var intent: Intent? = null
            // nextStartedActivity removes the intent it returns, so each step sees only the intent
            // its own click produced; settle repeats the read until one arrives.
            windows.settle(activity) { intent = app.nextStartedActivity; intent != null }
            intent!!.action to intent!!.dataString
        }
        // Support opens a mail composer, and both legal entries open pages on the test backend's
        // port.
        assertEquals(
            listOf(
                Intent.ACTION_SENDTO to "mailto:support@example.com",
                Intent.ACTION_VIEW to "http://localhost:8787/legal/terms",
                Intent.ACTION_VIEW to "http://localhost:8787/legal/privacy",
            ),
            opened,
        )
    }
}
