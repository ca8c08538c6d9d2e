/*
 * Tests config loading under Robolectric. One test fetches the config from the shared test backend
 * through the repository from ServiceLocator, then checks the parsed values and that the
 * repository keeps that same object. The other feeds ConfigParser hand-written JSON to pin down
 * how it finds the config object, reads odd field values, orders models and handles blank input.
 */
package com.syneno.remakemefaceswapaigenerator

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ServiceLocator
import unnamed.ApiResult
import unnamed.ConfigParser
import unnamed.ConfigRepository
import unnamed.NetworkModule

@RunWith(RobolectricTestRunner::class)
class ConfigRepositoryTest {
    @Test
    fun fetchesParsesAndKeepsTheConfig() {
        // Reading server starts the backend on first use; base is also the expected prefix of
        // urlTask.
        val base = TestBackend.server.baseUrl()
        val repository = ServiceLocator.config()
        val config = (runBlocking { repository.fetch("com.syneno.remakemefaceswapaigenerator") } as ApiResult.Success).data
        // Identity, not equality: current must be the very object that fetch returned.
        assertSame(config, repository.current)
        assertTrue(config.ads.isAdsEnabled)
        assertEquals(1, config.ads.interstitialAdInterval)
        assertEquals(5000, config.ads.timeoutOpenAppAd)
        assertEquals(base + "v1/ai", config.urlTask)
        assertEquals(listOf("general_v4.0_s", "portrait_v3.2", "fantasy_v2.1"), config.aiModels.map { it.id })
        assertEquals(3, config.initialCredit)
        assertEquals("1.0", config.latestVersion)
    }

    @Test
    fun parserRootsClampsAndModelOrder() {
        val c = ConfigParser.parseConfig(
            """{"config":{"ads":{"isAdsEnabled":"Yes ","interstitialAdInterval":-3,"listTestDevice":[" d1 ","",{}]},
            "aiModelImageGenerator":[{"model":"b","order":2},{"model":"a","order":"1"},{"nameModel":"c","order":1},{"order":0}],
            "customData":{"aiModelImageGenerator":[],"initialCredit":-4},"initialCredit":9,"cancelable":0}}"""
        )!!
        // The string "Yes " with a trailing space must read as true, and an interval of -3 must
        // come back as 1.
        assertTrue(c.ads.isAdsEnabled)
        assertEquals(1, c.ads.interstitialAdInterval)
        // Only " d1 " survives, trimmed; the empty string and the object entry are dropped.
        assertEquals(listOf("d1"), c.ads.listTestDevice)
        // b comes first in the JSON, so the expected a, empty, b means the parser reorders rather
        // than keeping input order.
        assertEquals(listOf("a", "", "b"), c.aiModels.map { it.id })
        assertEquals(0, c.initialCredit)
        assertFalse(c.cancelable)
        val nested = "{\"data\":{\"config\":{\"packageName\":\"p\",\"_id\":\"x\"}}}"
        assertEquals("p", ConfigParser.parseConfig(nested)!!.packageName)
        // toJson wraps the JSON text in a quoted JSON string, so a config sent as an encoded
        // string must parse too.
        assertEquals("x", ConfigParser.parseConfig(com.google.gson.Gson().toJson(nested))!!.id)
        assertNull(ConfigParser.parseConfig(" "))
    }
}
