package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * GDPR/User Messaging Platform: gather consent before showing ads.
 * Ensures [AdsInitializer.initialize] is only called after canRequestAds is true.
 * Uses tag "AdsConsentManager" for logcat output.
 */
object AdsConsentManager {

    private const val TAG = "AdsConsentManager"

    /** The object itself, as the Java callers read it. */
    @JvmField
    val instance = this

    private val canRequestAdsState = MutableStateFlow(false)
    /** Observe this by collecting. */
    val canRequestAdsFlow = canRequestAdsState.asStateFlow()

    fun buildConsentRequestParameters(context: Context): ConsentRequestParameters {
        val params = ConsentRequestParameters.Builder()

        // Debug settings apply only to debuggable builds. They force EEA geography so the form can
        // appear during testing.
        val isDebug = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        val debugSettings = if (isDebug) {
            // Without a debug ads config, defaults are used. Blank or whitespace-only test device
            // IDs are dropped below.
            val configured = ServiceLocator.remoteConfig?.ads ?: ConfigAds()
            val ids = configured.listTestDevice
                .map { it.toString().trim() }
                .filter { it.isNotEmpty() }
            ConsentDebugSettings.Builder(context)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .apply { ids.forEach { addTestDeviceHashedId(it) } }
                .build()
        } else {
            null
        }

        debugSettings?.let { params.setConsentDebugSettings(it) }

        return params.build()
    }

    @Volatile
    private var consentGathered: Boolean = false

    @Volatile
    private var canRequestAds: Boolean = false

    /** In-process mutex to prevent concurrent consent gathering. */
    private val consentMutex = Mutex()

    /** Synchronously checks whether ads can be requested based on previously collected consent. */
    @JvmStatic
    fun checkCanRequestAds(context: Context): Boolean {
        // This reads only the stored consent state and sends no update request.
        val consentInformation = UserMessagingPlatform.getConsentInformation(context.applicationContext)
        val can = consentInformation.canRequestAds()
        setCanRequestAds(can)
        return can
    }

    fun setCanRequestAds(value: Boolean) {
        // The field and the flow are set together, so direct reads and collectors see the same
        // value.
        canRequestAds = value
        canRequestAdsState.value = value
    }

    /**
     * Requests a consent info update, then initializes ads if they can be requested.
     * Returns whether ads can be requested after the update.
     */
    suspend fun refreshConsentForSplash(activity: Activity): Boolean {
        // This shares the mutex with gatherConsent, so only one consent request runs at a time.
        // Mutex is not reentrant, so neither method may be called from inside the lock.
        consentMutex.withLock {
            val context = activity.applicationContext
            val consentInformation = UserMessagingPlatform.getConsentInformation(context)
            val params = buildConsentRequestParameters(context)

            // If the update fails, ConsentException propagates and neither canRequestAds nor
            // consentGathered changes.
            requestConsentInfoUpdate(activity, consentInformation, params)
            return consentInformation.canRequestAds().also { can ->
                setCanRequestAds(can)
                if (can) {
                    // A later gatherConsent then skips the update request and the form, and only
                    // re-checks canRequestAds.
                    consentGathered = true
                    AdsInitializer.initialize(context)
                }
                Log.d(TAG, "refreshConsentForSplash canRequestAds=$can")
            }
        }
    }

    /**
     * Requests consent info, shows the consent form if required and initializes ads if they can be requested.
     * If consent was already gathered, only re-checks canRequestAds and initializes ads if allowed.
     */
    suspend fun gatherConsent(activity: Activity) {
        consentMutex.withLock {
            val context = activity.applicationContext
            val consentInformation = UserMessagingPlatform.getConsentInformation(context)
            // Once gathered, only the stored value is re-checked. No update request is made and no
            // form is shown.
            if (consentGathered) {
                setCanRequestAds(consentInformation.canRequestAds())
                if (canRequestAds) {
                    AdsInitializer.initialize(context)
                }
                return
            }

            val params = buildConsentRequestParameters(context)

            // 1) Request consent info update (always).
            requestConsentInfoUpdate(activity, consentInformation, params)

            // 2) Show the consent form if required.
            showConsentFormIfRequired(activity)

            // 3) Update flow based on final canRequestAds value.
            setCanRequestAds(consentInformation.canRequestAds())
            // This is set even when ads stay disallowed, so the form is not offered again in this
            // process. An exception above leaves it false, so the next call retries.
            consentGathered = true

            if (canRequestAds) {
                AdsInitializer.initialize(context)
            }
        }
    }

    private suspend fun requestConsentInfoUpdate(
        activity: Activity,
        consentInformation: ConsentInformation,
        params: ConsentRequestParameters
    ): Unit = suspendCancellableCoroutine { cont ->
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            object : ConsentInformation.OnConsentInfoUpdateSuccessListener {
                override fun onConsentInfoUpdateSuccess() {
                    // The isActive guard ignores callbacks that arrive after cancellation and
                    // prevents a second resume.
                    if (cont.isActive) cont.resume(Unit)
                }
            },
            object : ConsentInformation.OnConsentInfoUpdateFailureListener {
                override fun onConsentInfoUpdateFailure(formError: com.google.android.ump.FormError) {
                    if (cont.isActive) cont.resumeWithException(ConsentException(formError.errorCode, formError.message))
                }
            }
        )
    }

    private suspend fun showConsentFormIfRequired(activity: Activity): Unit =
        suspendCancellableCoroutine { cont ->
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity,
                object : ConsentForm.OnConsentFormDismissedListener {
                    override fun onConsentFormDismissed(formError: FormError?) {
                        // The form is dismissed with an error or without one, and each case
                        // resumes the coroutine exactly once.
                        if (!cont.isActive) return
                        if (formError != null) {
                            cont.resumeWithException(ConsentException(formError.errorCode, formError.message))
                        } else {
                            cont.resume(Unit)
                        }
                    }
                }
            )
        }

}
