package net.daum.mf.login.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import net.daum.mf.login.api.DaumLoginApi

import unnamed.DaumLoginHolder

/**
 * The notice URL is fetched once when the view model is created; noticeUrl stays null until the
 * request emits.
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
            val url = api.getNoticeUrl()
            _noticeUrl.emit(url)
        }
    }
}
