@file:Suppress("ClassName")

package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.syneno.remakemefaceswapaigenerator.R
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The hub's view model (jl2): the current tab, and the update dialog and notice from the remote
 * config (latestVersion newer than the app's, or a redirect to another app). Its state is
 * snapshot state, so the hub recomposes when it changes.
 */
class MainHomeViewModel(private val scope: CoroutineScope) {
    private var state by mutableStateOf(MainHomeUiState(HomeTab.Home, null, NoticeState.None))
    private var updateUrl: String? = null
    private var cancelable = true

    fun b(): MainHomeUiState = state

    fun onAction(action: MainHomeUiAction) {
        val current = state
        state = when (action) {
            is MainHomeUiAction.SelectTab -> MainHomeUiState.copy(current, action.tab, null, 6)
            MainHomeUiAction.UpdateConfirmed -> {
                openUpdate()
                MainHomeUiState(current.currentTab, if (cancelable) null else current.updateDialog, NoticeState.Triggered)
            }
            MainHomeUiAction.UpdateDeferred ->
                if (cancelable) MainHomeUiState(current.currentTab, null, NoticeState.Deferred) else current
            MainHomeUiAction.DialogDismissed -> if (cancelable) MainHomeUiState.copy(current, null, null, 5) else current
            MainHomeUiAction.NoticeDismissed -> MainHomeUiState.copy(current, null, null, 3)
        }
    }

    /**
     * Shows the update dialog when the config names a newer version or a redirect; MainActivity calls
     * it when the start flow reports the config loaded.
     */
    fun checkForUpdate() {
        val config = ServiceLocator.getInstance().remoteConfig ?: return
        val app = AppProvider.getApp()
        val installed = app.packageManager.getPackageInfo(app.packageName, 0).versionName.orEmpty()
        val latest = config.latestVersion.orEmpty()
        val redirect = config.isRedirect
        if (!redirect && !isNewer(latest, installed)) return
        cancelable = config.cancelable
        updateUrl = if (redirect) config.redirectUrl?.takeIf { it.isNotBlank() } else "market://details?id=${app.packageName}"
        val note = config.noteRedirect
        val message = if (redirect && !note.isNullOrBlank()) note else app.getString(R.string.main_home_update_message, latest)
        val dialog = UpdateDialogState(app.getString(R.string.main_home_update_title), message, updateUrl != null)
        state = MainHomeUiState.copy(state, null, dialog, 5)
    }

    private fun openUpdate() {
        val url = updateUrl ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            AppProvider.getApp().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            CoroutineLogger.log("No app opens $url: $e")
        }
    }

    companion object {
        /** Dotted versions compared part by part as numbers ("1.10" is newer than "1.9"). */
        @JvmStatic
        fun isNewer(latest: String, installed: String): Boolean {
            val a = latest.split('.').map { it.trim().toIntOrNull() ?: 0 }
            val b = installed.split('.').map { it.trim().toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(a.size, b.size)) {
                val x = a.getOrElse(i) { 0 }
                val y = b.getOrElse(i) { 0 }
                if (x != y) return x > y
            }
            return false
        }
    }
}

/** The function reference `MainHomeViewModel::onAction` (kind 2) the hub hands its content. */
class v(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        (boundReceiver as MainHomeViewModel).onAction(value as MainHomeUiAction)
        return Unit
    }
}
