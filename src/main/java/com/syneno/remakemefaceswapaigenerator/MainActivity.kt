package com.syneno.remakemefaceswapaigenerator

import android.os.Bundle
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
import unnamed.ComposeHelpers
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
        setContent {
            val configLoaded = splash.currentState().configLoaded
            LaunchedEffect(configLoaded) { if (configLoaded) home.checkForUpdate() }
            MaterialTheme(darkColorScheme()) {
                Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                    ComposeHelpers.mainHomeScreen(sq2(Modifier), home, ag0(currentComposer), 0, 0)
                }
            }
        }
    }
}
