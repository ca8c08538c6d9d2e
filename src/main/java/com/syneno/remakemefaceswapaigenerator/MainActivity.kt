package com.syneno.remakemefaceswapaigenerator

import android.os.Bundle
import androidx.activity.ComponentActivity

/** The launcher activity. Its content becomes the hub, ComposeHelpers.mainHomeScreen. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
