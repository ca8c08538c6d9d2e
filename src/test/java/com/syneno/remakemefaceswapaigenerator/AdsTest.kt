package com.syneno.remakemefaceswapaigenerator

import ads_mobile_sdk.MobileAds
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.startup.InitializationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.AdsConsentManager
import unnamed.AdsInitializer
import java.util.concurrent.TimeUnit

/** Ads from MainActivity against stubs/backend, whose config enables them. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @get:Rule
    val windows = ComposeWindows()

    private fun start(): MainActivity {
        TestBackend.server
        return windows.start(MainActivity::class.java).also { a -> windows.settle(a) { a.splash.currentState().configLoaded } }
    }

    /** The full-screen ads shown while [block] runs. */
    private fun shownDuring(block: () -> Unit): List<String> {
        val before = MobileAds.shown.size
        block()
        return MobileAds.shown.drop(before)
    }

    @Test
    fun consentThenTheSdkOnceThenTheAppOpenAdAtLaunch() {
        val shown = shownDuring { start().also { a -> windows.settle(a) { "app_open" in MobileAds.shown } } }
        assertTrue(AdsConsentManager.canRequestAdsFlow.value)
        assertTrue(AdsInitializer.initialized.get())
        assertEquals(listOf("app_open"), shown)
        start()
        assertEquals(1, MobileAds.initializations)
    }

    @Test
    fun theAppOpenAdShowsAgainWhenTheAppComesBack() {
        // Android creates the manifest's androidx.startup provider (ProcessLifecycleOwner) before the app runs; Robolectric does not.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        TestBackend.server
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val activity = controller.get()
            windows.settle(activity) { "app_open" in MobileAds.shown }
            // A later session than the first (the first one shows no ad on return).
            activity.getSharedPreferences("app_open_ad_state", 0).edit().putBoolean("has_seen_first_app_open", true).apply()
            val shown = shownDuring {
                controller.pause().stop()
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                controller.start().resume()
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            }
            assertEquals(listOf("app_open"), shown)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** A single face swap from the hub to its result; the full-screen ads shown on the way. */
    private fun swapToResult(): List<String> {
        val activity = start()
        windows.openSingleSwapWithBothImages(activity)
        return shownDuring {
            windows.click(activity, "Swap face")
            windows.settle(activity) { "Result" in it && "Swap face" !in it }
        }
    }

    @Test
    fun aFinishedSingleSwapShowsTheInterstitialThenItsResult() {
        assertEquals(listOf("interstitial"), swapToResult())
    }

    @Test
    fun withAdsOffInTheConfigTheResultOpensWithoutAnAd() {
        TestBackend.server.setConfigValue("ads", mapOf("isAdsEnabled" to false))
        try {
            assertEquals(emptyList<String>(), swapToResult())
        } finally {
            TestBackend.server.setConfigValue("ads", null)
        }
    }

    @Test
    fun theRewardOfferInAiGenerationAddsACredit() {
        TestBackend.server.setConfigValue("initialCredit", 0)
        try {
            val activity = start()
            windows.click(activity, "AI Image")
            windows.settle(activity) { "Credits: 0" in it }
            windows.type(activity, "A lighthouse at dusk")
            windows.click(activity, "Generate")
            windows.settle(activity) { "Watch ad (+1)" in it }
            val shown = shownDuring {
                windows.click(activity, "Watch ad (+1)")
                windows.settle(activity) { "Credits: 1" in it }
            }
            assertEquals(listOf("rewarded"), shown)
        } finally {
            TestBackend.server.setConfigValue("initialCredit", null)
        }
    }
}
