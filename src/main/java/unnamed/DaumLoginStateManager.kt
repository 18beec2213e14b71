/*
 * Keeps a single login state that readers can only observe. Each setter builds a new
 * DaumLoginState for its request key and replaces the current value. Collectors receive the latest
 * value; equal values in a row do not emit again.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginRequestKey
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.DaumLoginState

/**
 * The login SDK's current login state, which [net.daum.mf.login.DaumLoginSdk.loginStateFlow]
 * shows. It starts as [DaumLoginState.Waiting.Initial], and only the SDK's repository moves it.
 */
internal object DaumLoginStateManager {
    /**
     * Private, so writes go only through the setters below.
     */
    private val mutableLoginStateFlow = MutableStateFlow<DaumLoginState>(DaumLoginState.Waiting.Initial)

    /**
     * A read-only view of the same flow, so callers cannot cast it back and set values.
     */
    val loginStateFlow: StateFlow<DaumLoginState> = mutableLoginStateFlow.asStateFlow()

    fun setInProgress(requestKey: DaumLoginRequestKey, account: DaumLoginAccount?) {
        mutableLoginStateFlow.value = DaumLoginState.Waiting.InProgress(requestKey, account)
    }

    /**
     * Returns the state it stored, so the caller can use the new Login value without reading the
     * flow.
     */
    fun setLogin(requestKey: DaumLoginRequestKey, account: DaumLoginAccount): DaumLoginState.Result.Login {
        val state = DaumLoginState.Result.Login(requestKey, account)
        mutableLoginStateFlow.value = state
        return state
    }

    /**
     * A complete logout may have no exception, while a temporary one requires both the account and
     * an exception.
     */
    fun setLogoutCompletely(requestKey: DaumLoginRequestKey, exception: DaumLoginSdkException?) {
        mutableLoginStateFlow.value = DaumLoginState.Result.Logout.Completely(requestKey, exception)
    }

    fun setLogoutTemporary(requestKey: DaumLoginRequestKey, account: DaumLoginAccount, exception: DaumLoginSdkException) {
        mutableLoginStateFlow.value = DaumLoginState.Result.Logout.Temporary(requestKey, account, exception)
    }
}
