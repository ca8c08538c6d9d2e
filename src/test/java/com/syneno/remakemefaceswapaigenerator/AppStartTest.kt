package com.syneno.remakemefaceswapaigenerator

import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AppProvider

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun applicationAndMainActivityStart() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        assertTrue(activity.application is RemakeFaceApplication)
        assertSame(activity.application, AppProvider.getApp())
        assertTrue(activity.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED))
        // Closed with its last frame run, so no Compose frame is left pending for the next test.
        controller.pause().stop().destroy()
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
    }
}
