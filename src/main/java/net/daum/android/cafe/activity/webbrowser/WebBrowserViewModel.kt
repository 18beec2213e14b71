/*
 * Holds the state of the in-app browser screen: the URL to load, exposed as LiveData, and the
 * bottom tab bar state (browser type, back and forward enabled, do-not-open check) as a state
 * flow. Launch arguments come from SavedStateHandle keys such as "type", "url", "returnUrl" and
 * "cancelUrl"; missing strings become empty and missing flags false. On creation it either starts
 * the recent-notice request or publishes the saved url. The UI reports history changes and the
 * check box through the setters, and onCloseClicked stores a close event for the current URL when
 * the type and the check box call for it.
 */
package net.daum.android.cafe.activity.webbrowser

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.InitInfo
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import unnamed.CafeApi
import unnamed.CafeApiProvider
import unnamed.CafeAppInfo
import unnamed.WebBrowserBottomTabBarState
import unnamed.DefaultWebBrowser
import androidx.lifecycle.ViewModel
import unnamed.DataStoreEventPolicy

class WebBrowserViewModel(state: SavedStateHandle) : ViewModel(), CafeFlow {
    /**
     * Starts as DefaultWebBrowser.INSTANCE until setUrl replaces it with a UrlState; getUrl
     * returns null while the default is in place.
     */
    private val _urlInitStatus = MutableLiveData<WebBrowserState>(DefaultWebBrowser.INSTANCE)

    /**
     * The type falls back to WebBrowserType.Default when "type" is absent. It decides both the
     * init branch and what onCloseClicked stores.
     */
    private val _tabBarStateFlow = CafeFlow.stateFlow(
        WebBrowserBottomTabBarState(
            state.get<WebBrowserType>("type") ?: WebBrowserType.Default,
        )
    )

    private val closeEventRepository = DataStoreEventPolicy.getInstance()

    val returnUrl = state.get<String>("returnUrl") ?: ""
    val cancelUrl = state.get<String>("cancelUrl") ?: ""
    val pcView = state.get<Boolean>("pcView") ?: false
    val needRequestFocus = state.get<Boolean>("requestFocus") ?: false

    private val retrofitManager: RetrofitManager = RetrofitManager()
    private val cafeApi: CafeApi = CafeApiProvider.cafeApi

    /**
     * viewModelScope runs on the main dispatcher, so the LiveData.value write in setUrl happens on
     * the main thread. For RecentNotice the "url" argument is ignored and the URL status stays at
     * the default.
     */
    init {
        viewModelScope.launch {
            if (_tabBarStateFlow.value.type == WebBrowserType.RecentNotice) {
                loadRecentNotice()
            } else {
                setUrl(state.get<String>("url"))
            }
        }
    }

    private fun loadRecentNotice() {
        retrofitManager.subscribe(cafeApi.getEventInfo(Build.VERSION.SDK_INT, CafeAppInfo.getVersionCode()),
            { eventInfo: InitInfo -> },
            { t: Throwable -> }
        )
    }

    // region public
    fun getUrlInitStatus(): LiveData<WebBrowserState> = _urlInitStatus
    fun getTabBarStateFlow() = _tabBarStateFlow

    /**
     * Stores a close only when type and check box agree. For example, NotOpenToday with
     * isDoNotOpen true calls putCloseEventToday(url), while NotOpenToday unchecked or a Default
     * type stores nothing. The URL passed may be null if no UrlState was set.
     */
    fun onCloseClicked() = viewModelScope.launch {
        val state = _tabBarStateFlow.value
        when {
            state.type == WebBrowserType.NotOpenForever && state.isDoNotOpen -> closeEventRepository.putCloseEventForever(
                getUrl()
            )

            state.type == WebBrowserType.NotOpenToday && state.isDoNotOpen -> closeEventRepository.putCloseEventToday(
                getUrl()
            )

            else -> {}
        }
    }

    /**
     * copy replaces only backButtonEnabled and keeps the type and the other flags from the current
     * value.
     */
    fun setBackButtonEnabled(enabled: Boolean) = viewModelScope.launch {
        _tabBarStateFlow.emit(_tabBarStateFlow.value.copy(backButtonEnabled = enabled))
    }

    fun setForwardButtonEnabled(enabled: Boolean) = viewModelScope.launch {
        _tabBarStateFlow.emit(_tabBarStateFlow.value.copy(forwardButtonEnabled = enabled))
    }

    /**
     * Sets LiveData.value directly, so callers must be on the main thread. A null url is still
     * wrapped in a UrlState.
     */
    fun setUrl(url: String?) {
        _urlInitStatus.value = WebBrowserState.UrlState(url)
    }

    /**
     * Flips isDoNotOpen; onCloseClicked reads this flag to decide whether a close event is stored.
     */
    fun toggleDoNotOpen() = viewModelScope.launch {
        val tabBarState = _tabBarStateFlow.value
        _tabBarStateFlow.emit(tabBarState.copy(isDoNotOpen = !tabBarState.isDoNotOpen))
    }

    // endregion

    private fun getUrl(): String? =
        (_urlInitStatus.value as? WebBrowserState.UrlState)?.url
}
