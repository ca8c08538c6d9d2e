package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.syneno.remakemefaceswapaigenerator.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The profile actions' helpers that ActionLambda kind 6 builds.

/**
 * The privacy options' outcome (kind 13): a form that was not shown, because consent does not
 * require it, gives the unavailable notice; a form error gives it as an error.
 */
class PrivacyCallback(private val viewModel: ProfileViewModel, private val kind: Int) : (Boolean, FormError?) -> Unit {
    override fun invoke(shown: Boolean, error: FormError?) {
        if (error != null || !shown) viewModel.showNotice(R.string.profile_notice_privacy_options_unavailable, error != null)
    }
}

/** UMP's listener of the privacy options form: once it is closed, hands its error on to [callback]. */
class PrivacyFormCallback(consentInformation: ConsentInformation, context: Context, private val callback: PrivacyCallback) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) = callback(true, formError)
}

/**
 * Opens the config's support address (kind 0), terms of service (1) or privacy policy (2). The
 * config is fetched first when it has not arrived yet.
 */
class SupportActionCoroutine(private val context: Context, continuation: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val config = ServiceLocator.remoteConfig
            ?: (ServiceLocator.config().fetch(context.packageName) as? ApiResult.Success)?.data ?: return
        val intent = when (kind) {
            0 -> Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + config.emailSupport))
            1 -> Intent(Intent.ACTION_VIEW, Uri.parse(config.termsOfServiceUrl))
            else -> Intent(Intent.ACTION_VIEW, Uri.parse(config.privacyPolicyUrl))
        }
        runCatching { context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }
}
