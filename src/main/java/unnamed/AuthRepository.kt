/*
 * Keeps the signed-in session in memory and runs each account call through runApiCall, so callers
 * get an ApiResult instead of an exception. The sign-in methods share signIn, which builds an
 * AuthSession from the login answer and stores it. The session methods share withSession: they
 * read the stored session and send its access token as a Bearer header. They then write the
 * refreshed tokens or the returned user back into the session. Every call other than
 * ensureSignedIn with a session present needs network access, and the session methods need a prior
 * successful sign-in.
 */
package unnamed

import android.provider.Settings
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.auth.AuthUserDto
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.auth.LoginGuestRequestDto
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.auth.LoginRequestDto
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.auth.LoginResponseDto
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.auth.LoginWithAppleRequestDto
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.auth.LoginWithGoogleRequestDto
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.auth.RefreshTokenRequestDto
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.auth.RegisterRequestDto
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.user.ProfilePhotoPresignRequestDto
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.user.UpdateSubscriptionRequestDto
import com.syneno.remakemefaceswapaigenerator.data.remote.dto.user.UpdateUserPhotoRequestDto
import com.syneno.remakemefaceswapaigenerator.data.remote.service.AuthApiService
import com.syneno.remakemefaceswapaigenerator.data.remote.service.UserApiService
import com.syneno.remakemefaceswapaigenerator.domain.model.AuthSession
import com.syneno.remakemefaceswapaigenerator.domain.model.AuthTokens
import com.syneno.remakemefaceswapaigenerator.domain.model.AuthUser
import kotlinx.coroutines.CancellationException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/** Accounts (AuthApiService, UserApiService); the signed-in session is kept in memory. */
class AuthRepository(
    private val api: AuthApiService,
    private val userApi: UserApiService,
    private val deviceId: String? = Settings.Secure.getString(AppProvider.getApp().contentResolver, Settings.Secure.ANDROID_ID),
) {
    /**
     * Volatile so that a session written by one coroutine's thread is seen by calls on other
     * threads; there is no lock, so the last write wins.
     */
    @Volatile
    var session: AuthSession? = null
        /**
         * Only this class replaces the session, through signIn, refresh and keepUser.
         */
        private set

    /** The current session, or a guest sign-in when there is none. */
    suspend fun ensureSignedIn(): ApiResult<AuthSession> = session?.let { ApiResult.Success(it) } ?: loginGuest()

    /**
     * deviceId is read once, when the repository is built, and may be null; the guest name
     * defaults to null.
     */
    suspend fun loginGuest(name: String? = null) = signIn { api.loginGuest(LoginGuestRequestDto(deviceId, name)) }

    /**
     * Success stores a new session, replacing any guest session.
     */
    suspend fun login(email: String, password: String) = signIn { api.login(LoginRequestDto(email, password)) }

    /**
     * Registration signs in at once with the tokens in the answer, so no separate login call is
     * needed.
     */
    suspend fun register(email: String, password: String, name: String? = null, photoUrl: String? = null) =
        signIn { api.register(RegisterRequestDto(email, password, name, photoUrl)) }

    /**
     * The identity token is sent as given; the server checks it.
     */
    suspend fun loginWithGoogle(idToken: String) = signIn { api.loginWithGoogle(LoginWithGoogleRequestDto(idToken)) }

    /**
     * Same path as the other sign-ins through signIn.
     */
    suspend fun loginWithApple(identityToken: String) =
        signIn { api.loginWithApple(LoginWithAppleRequestDto(identityToken)) }

    /** New tokens for the session's refresh token; the session keeps them. */
    suspend fun refresh(): ApiResult<AuthTokens> = withSession { s ->
        val dto = api.refreshToken(RefreshTokenRequestDto(s.tokens.refreshToken))
        // A missing token throws IllegalArgumentException, which runApiCall maps to
        // ApiError.Unknown, and the session keeps its old tokens; on success the new tokens
        // replace those of the session read at the start of the call.
        AuthTokens(requireNotNull(dto.accessToken) { "No access token" }, requireNotNull(dto.refreshToken) { "No refresh token" })
            .also { session = s.copy(tokens = it) }
    }

    /** The signed-in user's profile (api/auth/me). */
    suspend fun me(): ApiResult<AuthUser> = withSession { s ->
        keepUser(s, api.fetchProfile(bearer(s)).user)
    }

    /** Profile photo: presign, upload of [bytes] to the presigned URL, then the new photo URL on the user. */
    suspend fun updateProfilePhoto(bytes: ByteArray, contentType: String): ApiResult<AuthUser> = withSession { s ->
        val p = userApi.requestProfilePhotoPresign(bearer(s), ProfilePhotoPresignRequestDto(contentType))
        // The presign answer may carry the upload URL in several fields; the first non-null wins,
        // in the order uploadUrl, uploadURL, url, then data["uploadUrl"].
        val uploadUrl = requireNotNull(p.uploadUrl ?: p.uploadURL ?: p.url ?: p.data?.get("uploadUrl") as String?) { "No upload URL" }
        // Both URLs are required before anything is uploaded, so a bad presign answer fails with
        // no upload.
        val photoUrl = requireNotNull(p.photoUrl ?: p.photoURL ?: p.data?.get("photoUrl") as String?) { "No photo URL" }
        // A malformed contentType throws here and becomes an Unknown error.
        val body = bytes.toRequestBody(contentType.toMediaType())
        // Server-given upload headers replace the default entirely; without them only Content-Type
        // is sent.
        val headers = p.uploadHeaders ?: mapOf("Content-Type" to contentType)
        // The method is compared case-insensitively, so "post" also uploads with POST; any other
        // value, null included, uploads with PUT.
        val upload: Response<*> = if (p.method.equals("POST", true)) userApi.uploadUserPhotoBinaryWithPost(uploadUrl, headers, body)
        else userApi.uploadUserPhotoBinaryWithPut(uploadUrl, headers, body)
        // Throwing a retrofit2.HttpException lets ExceptionMapper turn the failed upload into
        // Unauthorized for 401, or an HttpError that is retryable for codes 500 and up; the photo
        // URL is then never registered.
        if (!upload.isSuccessful) throw retrofit2.HttpException(upload)
        // Runs only after a successful upload, so the user never points at a photo that was not
        // stored.
        val updated = userApi.updateUserPhotoUrl(bearer(s), UpdateUserPhotoRequestDto(photoUrl))
        // The user may come at the top level or nested under data.
        keepUser(s, updated.user ?: updated.data?.user)
    }

    /** Sends the subscription payload (an opaque string) and keeps the updated user. */
    suspend fun updateSubscription(data: String): ApiResult<AuthUser> = withSession { s ->
        val updated = userApi.updateSubscription(bearer(s), UpdateSubscriptionRequestDto(data))
        // Same two places for the user as in updateProfilePhoto; neither present means an Unknown
        // error.
        keepUser(s, updated.user ?: updated.data?.user)
    }

    /**
     * Shared by all five sign-in methods, so each stores the session the same way.
     */
    private suspend fun signIn(call: suspend () -> LoginResponseDto): ApiResult<AuthSession> = runApiCall {
        val dto = call()
        // The user and both tokens are required; if any is missing the exception occurs before
        // also, so the old session is kept.
        AuthSession(
            requireNotNull(dto.user) { "No user in the sign-in answer" }.toDomain(),
            AuthTokens(requireNotNull(dto.accessToken) { "No access token" }, requireNotNull(dto.refreshToken) { "No refresh token" }),
        ).also { session = it }
    }

    /**
     * Runs block with the stored session, or fails without a network call.
     */
    private suspend fun <T> withSession(block: suspend (AuthSession) -> T): ApiResult<T> {
        // No session gives ApiError.Unauthorized, which isPermanent counts as permanent, so
        // callers should sign in rather than retry.
        val s = session ?: return ApiResult.Error(ApiError.Unauthorized)
        // block gets the session read here, even if another call replaces it while block runs.
        return runApiCall { block(s) }
    }

    /**
     * Copies onto the current session when there is one, so tokens refreshed in the meantime are
     * kept; s is used only when the session was cleared.
     */
    private fun keepUser(s: AuthSession, dto: AuthUserDto?): AuthUser =
        requireNotNull(dto) { "No user in the answer" }.toDomain().also { session = (session ?: s).copy(user = it) }

    /**
     * For an access token "abc" this gives "Bearer abc".
     */
    private fun bearer(s: AuthSession) = "Bearer " + s.tokens.accessToken
}

/** AuthUserDto → AuthUser; Gson reads countCredits (Any?) as a Double or a String. */
fun AuthUserDto.toDomain(): AuthUser = AuthUser(
    id = requireNotNull(id) { "User without id" },
    email = email,
    name = name,
    photoUrl = photoUrl,
    countCredits = countCredits?.toString()?.toDoubleOrNull()?.toInt(),
    isSubscribe = isSubscribe,
    startSubscribe = startSubscribe,
    endSubscribe = endSubscribe,
    authProvider = authProvider,
    isGuest = isGuest,
)

/** Runs a backend call; a throwable becomes ApiResult.Error through ExceptionMapper. */
internal suspend fun <T> runApiCall(block: suspend () -> T): ApiResult<T> =
    try {
        // The value of block is wrapped only if block returns normally.
        ApiResult.Success(block())
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops; it must come before the Throwable
        // catch, which would otherwise turn it into an error result.
        throw e
    } catch (e: Throwable) {
        // Any other throwable, Errors included, becomes an ApiError, for example an IOException
        // becomes Connectivity.
        ApiResult.Error(ExceptionMapper.map(e))
    }
