package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The start flow's view model: fetches the remote config for the package (CoroutineStateMachine kind 20). */
class SplashViewModel @JvmOverloads constructor(
    val packageName: String,
    scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
) {
    private val uiState = mutableStateOf(SplashUiState(SplashStatus.Loading, SplashDestination.None, false))

    init {
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = CoroutineStateMachine(this, null, 20) as suspend CoroutineScope.() -> Unit)
    }

    fun currentState(): SplashUiState = uiState.value

    fun setState(state: SplashUiState) {
        uiState.value = state
    }
}

/** The start flow's state; configLoaded turns true only when the remote config has arrived. */
data class SplashUiState(val status: SplashStatus, val destination: SplashDestination, val configLoaded: Boolean) {
    companion object {
        /** A set mask bit keeps that field of state: 1 status, 2 destination, 4 configLoaded. */
        @JvmStatic
        fun copyWithDefaults(state: SplashUiState, status: SplashStatus?, destination: SplashDestination?, configLoaded: Boolean, mask: Int) =
            SplashUiState(
                if (mask and 1 != 0) state.status else status!!,
                if (mask and 2 != 0) state.destination else destination!!,
                if (mask and 4 != 0) state.configLoaded else configLoaded,
            )
    }
}

enum class SplashStatus { Loading, Ready }

/** Where the start flow sends the app next; the config flow keeps None. */
enum class SplashDestination { None }
