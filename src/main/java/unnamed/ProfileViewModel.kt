package unnamed

import androidx.compose.runtime.mutableStateOf
import com.revenuecat.purchases.CustomerInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The profile screen's view model: the customer's plan, the notice, and the restore of purchases
 * (runProfileRestore). Its actions come through ActionLambda kind 6.
 */
class ProfileViewModel(private val scope: CoroutineScope) {
    private val uiState = mutableStateOf(ProfileState(ProfileState.Loading, RevenueCatManager.isProReady(), null, null, null))

    fun currentState(): ProfileState = uiState.value

    fun updateState(state: ProfileState) {
        uiState.value = state
    }

    fun showNotice(messageRes: Int, isError: Boolean) {
        updateState(currentState().copy(notice = ProfileNotice(messageRes, null, isError)))
    }

    fun restore(request: RestoreRequest) {
        scope.launch { runProfileRestore(this@ProfileViewModel, request) }
    }

    /** Billing's latest customer info (SuspendTask kind 8): the plan and its label. */
    fun onCustomerInfo(info: CustomerInfo?) {
        updateState(
            currentState().copy(status = ProfileState.Ready, isPro = RevenueCatManager.isPro(info), text = label(info))
        )
    }

    companion object {
        /** The active subscription's product, or null when there is none. */
        @JvmStatic
        fun label(info: CustomerInfo?): String? = info?.activeSubscriptions?.firstOrNull()
    }
}

/** The profile screen's state: status, plan, the plan's label, the notice and the restore last asked for. */
data class ProfileState(
    @JvmField val status: Status,
    @JvmField val isPro: Boolean,
    @JvmField val text: String?,
    @JvmField val notice: ProfileNotice?,
    @JvmField val request: RestoreRequest?,
) {
    sealed interface Status
    object Loading : Status
    object Ready : Status

    companion object {
        /** A set mask bit keeps that field of state: 1 status, 2 isPro, 4 text, 8 notice, 16 request. */
        @JvmStatic
        fun copy(state: ProfileState, status: Status?, isPro: Boolean, text: String?, notice: ProfileNotice?, request: RestoreRequest?, mask: Int) =
            ProfileState(
                if (mask and 1 != 0) state.status else status!!,
                if (mask and 2 != 0) state.isPro else isPro,
                if (mask and 4 != 0) state.text else text,
                if (mask and 8 != 0) state.notice else notice,
                if (mask and 16 != 0) state.request else request,
            )
    }
}

/** A profile notice: a string resource or a plain text, and whether it reports an error. */
data class ProfileNotice(val msgRes: Int? = null, val plain: String? = null, val isError: Boolean)

/** Which restore was asked for: from the profile's list, or from the premium offer. */
enum class RestoreRequest { RestorePurchases, PremiumRestore }

/** What the profile screen sends ActionLambda kind 6. */
sealed interface ProfileAction

object ActionUpgrade : ProfileAction
object ActionShowPaywall : ProfileAction
object ActionPrivacyOptions : ProfileAction
object ActionContactSupport : ProfileAction
object ActionPrivacyTerms : ProfileAction
object ActionPrivacyPolicy : ProfileAction
object ActionUpdateProfile : ProfileAction
object ActionRestorePurchases : ProfileAction
object ActionPremiumRestore : ProfileAction
