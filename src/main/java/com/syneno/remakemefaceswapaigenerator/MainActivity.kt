package com.syneno.remakemefaceswapaigenerator

import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import unnamed.AdsConsentManager
import unnamed.AdsInitializer
import unnamed.AdsOrchestrator
import unnamed.ComposeHelpers
import unnamed.ConsentException
import unnamed.LambdaDispatcher
import unnamed.MainHomeViewModel
import unnamed.SplashViewModel
import unnamed.ag0
import unnamed.sq2

/** The launcher activity. Its content becomes the hub, ComposeHelpers.mainHomeScreen. */
class MainActivity : ComponentActivity() {
    /** The start flow: fetches and keeps the remote config. */
    lateinit var splash: SplashViewModel

    /** The hub's view model: tabs, and the update dialog once the config has arrived. */
    lateinit var home: MainHomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        splash = SplashViewModel(packageName)
        home = MainHomeViewModel(lifecycleScope)
        val launched = savedInstanceState == null
        setContent {
            val configLoaded = splash.currentState().configLoaded
            LaunchedEffect(configLoaded) {
                if (configLoaded) {
                    home.checkForUpdate()
                    if (launched) startAds()
                }
            }
            MaterialTheme(darkColorScheme()) {
                Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                    ComposeHelpers.mainHomeScreen(sq2(Modifier), home, ag0(currentComposer), 0, 0)
                }
            }
        }
    }

    /**
     * Ads, once the config has arrived at launch: consent first; when it allows ad requests, the SDK starts
     * and the app-open ad shows or is skipped (LambdaDispatcher 1), then the interstitials shown
     * after a swap or an AI image are kept ready.
     */
    private suspend fun startAds() {
        val afterLaunchAd = object : () -> Any? {
            override fun invoke(): Any? {
                AdsOrchestrator.preloadPostSwapInterstitials(this@MainActivity)
                AdsOrchestrator.preloadPostAiImage(this@MainActivity)
                return Unit
            }
        }
        try {
            AdsConsentManager.gatherConsent(this)
        } catch (e: ConsentException) {
            Log.w("MainActivity", "Consent not gathered", e)
        }
        if (AdsConsentManager.canRequestAdsFlow.value) AdsInitializer.initialize(this, LambdaDispatcher(1, afterLaunchAd, this)) else afterLaunchAd()
    }
}
