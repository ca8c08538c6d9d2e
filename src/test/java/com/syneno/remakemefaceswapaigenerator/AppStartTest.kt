package com.syneno.remakemefaceswapaigenerator

import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppProvider

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val windows = ComposeWindows()

    @Test
    fun applicationAndMainActivityStart() {
        val activity = windows.start(MainActivity::class.java)
        assertTrue(activity.application is RemakeFaceApplication)
        assertSame(activity.application, AppProvider.getApp())
        assertTrue(activity.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED))
    }
}
