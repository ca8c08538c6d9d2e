package com.syneno.remakemefaceswapaigenerator

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ApiError
import unnamed.ApiResult
import unnamed.AuthRepository
import unnamed.HttpError
import unnamed.NetworkModule

@RunWith(RobolectricTestRunner::class)
class AuthRepositoryTest {
    private fun repository(): AuthRepository {
        TestBackend.server
        val network = NetworkModule(false)
        return AuthRepository(network.authApi, network.userApi)
    }

    private fun <T> ApiResult<T>.value(): T = (this as ApiResult.Success).data

    @Test
    fun guestSignInIsKeptForTheNextCall() = runBlocking {
        val auth = repository()
        val first = auth.ensureSignedIn().value()
        assertEquals(true, first.user.isGuest)
        assertEquals(3, first.user.countCredits)
        assertSame(first, auth.ensureSignedIn().value())
    }

    @Test
    fun registerLoginProfileRefreshAndUserCalls() = runBlocking {
        val auth = repository()
        val email = "user${System.nanoTime()}@example.com"
        val registered = auth.register(email, "secret", "Ann").value()
        val error = (auth.login(email, "wrong") as ApiResult.Error).error
        assertTrue(error == ApiError.Unauthorized || (error as HttpError).statusCode == 401)
        val session = auth.login(email, "secret").value()
        assertEquals(registered.user.id, session.user.id)
        assertEquals("Ann", auth.me().value().name)
        val tokens = auth.refresh().value()
        assertNotEquals(session.tokens, tokens)
        assertEquals(email, auth.me().value().email)
        assertTrue(auth.updateProfilePhoto(byteArrayOf(1, 2, 3), "image/png").value().photoUrl!!.startsWith("http"))
        assertEquals(true, auth.updateSubscription("{\"isSubscribe\":true}").value().isSubscribe)
    }
}
