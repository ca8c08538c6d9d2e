package com.syneno.remakemefaceswapaigenerator

import android.os.Bundle
import androidx.activity.ComponentActivity
import unnamed.SplashViewModel

/** The launcher activity. Its content becomes the hub, ComposeHelpers.mainHomeScreen. */
class MainActivity : ComponentActivity() {
    /** The start flow: fetches and keeps the remote config. */
    lateinit var splash: SplashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        splash = SplashViewModel(packageName)
    }
}
