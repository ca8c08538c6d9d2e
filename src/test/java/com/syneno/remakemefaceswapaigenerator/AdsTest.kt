package com.syneno.remakemefaceswapaigenerator

import ads_mobile_sdk.MobileAds
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AdsConsentManager
import unnamed.AdsInitializer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** Ads (job 11) from MainActivity against stubs/backend, whose config enables them. */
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

    private fun pick(activity: Activity, label: String, color: Color) {
        windows.click(activity, label)
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB).apply { createGraphics().apply { this.color = color; fillRect(0, 0, 40, 20) } }, "png", it) }
        val uri = Uri.parse("content://picked/$label")
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(png.toByteArray()))
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** A single face swap from the hub to its result; the full-screen ads shown on the way. */
    private fun swapToResult(): List<String> {
        val activity = start()
        windows.settle(activity) { "Face Swap" in it }
        windows.click(activity, "Face Swap")
        windows.settle(activity) { "Pick a photo" in it }
        pick(activity, "Pick a photo", Color.BLUE)
        pick(activity, "Pick a face", Color.GREEN)
        windows.settle(activity) { "Change photo" in it && "Change face" in it }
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
            val prompt = windows.nodes(activity).first { SemanticsActions.SetText in it.config }
            prompt.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("A lighthouse at dusk"))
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
