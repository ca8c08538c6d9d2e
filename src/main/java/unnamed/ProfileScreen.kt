/*
 * Builds the profile tab as one lazy list: a plan row, a version row, the view model's optional
 * text and notice, then one row per profile action, with the paywall dialog drawn over it while
 * its flag is set. Every tap in the list and the dialog's restore go through the same remembered
 * action lambda, which holds the view model, the scope and the paywall flag.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.revenuecat.purchases.ui.PaywallDialog
import com.syneno.remakemefaceswapaigenerator.R
import kotlinx.coroutines.CoroutineScope

/**
 * The profile screen, the hub's more tab: the plan (SubscriptionViewModel), the app's version, the
 * plan's product, the profile's notice and the profile actions, which go through ActionLambda
 * kind 6. Kind 6 opens the billing service's paywall through showPaywall; SuspendTask kind 8
 * hands the profile billing's customer info and kind 9 closes the paywall once it is dismissed.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ProfileScreen(list: LazyListState, modifier: Modifier) {
    // The scope is the remember key for both view models, so it stays the same across
    // recompositions and they are not rebuilt.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val customerInfo = RevenueCatManager.customerInfoState.collectAsState()
    // The subscription state is loaded again (CoroutineStateMachine kind 16) whenever billing's customer info changes.
    val subscription = remember(scope, customerInfo.value) { SubscriptionViewModel(scope) }
    val viewModel = remember(scope) { ProfileViewModel(scope) }
    // Starts false; it is handed to the action lambda so that actions can open the paywall, and
    // the dialog below shows only while it equals true.
    val showPaywall = remember { iv2(mutableStateOf<Any?>(false)) }
    // Keyed on the view model only, so the lambda keeps the context and scope from the first
    // composition.
    val onAction = remember(viewModel) { ActionLambda(viewModel, context.applicationContext, cg.w(context), scope, showPaywall, 6) }
    // When customerInfo changes, LaunchedEffect cancels the running SuspendTask and starts a new
    // one.
    LaunchedEffect(customerInfo.value, SuspendTask(viewModel, customerInfo, null, 8) as suspend CoroutineScope.() -> Unit)
    val state = viewModel.currentState()
    // Rows are spaced 8dp apart, and the 96dp bottom padding leaves room below the last row.
    LazyColumn(modifier.fillMaxSize(), list, PaddingValues(16.dp, 16.dp, 16.dp, 96.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item {
            // isPro picks the plan label; tapping it sends ActionShowPaywall through the same
            // lambda as the action rows.
            val plan = if (subscription.currentState().isPro) R.string.main_home_plan_pro else R.string.main_home_plan_free
            Text(stringResource(plan), color = Color.White, modifier = Modifier.clickable { onAction.invoke(ActionShowPaywall) }.padding(8.dp))
        }
        item {
            val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
            Text(stringResource(R.string.main_home_version, version), color = Color.Gray, modifier = Modifier.padding(8.dp))
        }
        // When text or notice is null its item is left out, and the rows below move up.
        state.text?.let { item { Text(it, color = Color.Gray, modifier = Modifier.padding(horizontal = 8.dp)) } }
        state.notice?.let { notice ->
            item {
                // Plain text wins; otherwise the notice must carry msgRes.
                val text = notice.plain ?: stringResource(notice.msgRes!!)
                Text(text, color = if (notice.isError) Color(0xFFFF6B6B) else Color.White, modifier = Modifier.padding(8.dp))
            }
        }
        // Each pair gives the row title's resource and the action that a tap on the row sends.
        items(PROFILE_ACTIONS) { (title, action) -> MoreRow(stringResource(title)) { onAction.invoke(action) } }
    }
    // Compared with true because the state holds Any?.
    if (showPaywall.value == true) {
        // Created fresh each time the dialog enters composition, so each new paywall starts
        // undismissed.
        val dismissed = remember { mutableStateOf(false) }
        // A dismiss request only sets dismissed; the effect below is what clears showPaywall.
        PaywallDialog(onRestore = { onAction.invoke(ActionPremiumRestore) }, onDismissRequest = { dismissed.value = true })
        // Keyed on dismissed, so the task runs once when the dialog appears and again after a
        // dismiss request.
        LaunchedEffect(dismissed.value, SuspendTask(click { showPaywall.value = false }, dismissed, null, 9) as suspend CoroutineScope.() -> Unit)
    }
}

/**
 * The list order here is the row order on screen.
 */
private val PROFILE_ACTIONS = listOf(
    R.string.profile_action_upgrade to ActionUpgrade,
    R.string.profile_action_restore to ActionRestorePurchases,
    R.string.profile_action_privacy_options to ActionPrivacyOptions,
    R.string.profile_action_contact_support to ActionContactSupport,
    R.string.profile_action_terms to ActionPrivacyTerms,
    R.string.profile_action_policy to ActionPrivacyPolicy,
)
