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
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.application is RemakeFaceApplication)
        assertSame(activity.application, AppProvider.getApp())
        assertTrue(activity.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED))
    }
}
