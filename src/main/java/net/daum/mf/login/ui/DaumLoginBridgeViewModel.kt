package net.daum.mf.login.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.kakao.sdk.auth.model.OAuthToken
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import net.daum.mf.login.api.DaumLoginApi
import net.daum.mf.login.data.login.DaumLoginRepository
import net.daum.mf.login.model.DaumLoginRequestKey
import net.daum.mf.login.model.DaumLoginState

import unnamed.DaumLoginHolder

/**
 * The notice URL is fetched once when the view model is created; noticeUrl stays null until the
 * request emits. A failed request gives a blank URL, which shows the login choices directly.
 */
class DaumLoginBridgeViewModel : ViewModel() {
    private val api = DaumLoginApi(DaumLoginHolder.daumLoginSdkConfig.phase)

    private val _noticeUrl = MutableStateFlow<String?>(null)
    val noticeUrl = _noticeUrl.asStateFlow()

    init {
        fetchNotice()
    }

    private fun fetchNotice() {
        viewModelScope.launch {
            val url = api.fetchLoginNotice().getOrNull()?.noticePageUrl.orEmpty()
            _noticeUrl.emit(url)
        }
    }

    /**
     * Logs in to Daum with the Kakao token; the repository publishes the outcome to the shared
     * login state.
     */
    suspend fun login(requestKey: DaumLoginRequestKey, oAuthToken: OAuthToken): Result<DaumLoginState.Result.Login> =
        DaumLoginRepository.login(requestKey, oAuthToken)
}
