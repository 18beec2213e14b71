/*
 * Produces the startup Event for InitActivity: it waits for the login result, then asks the
 * repository and emits its answer, which may be null, on startHomeEvent. In dev mode it also emits
 * a toast with the cafe URL.
 */
package net.daum.android.cafe.activity.init

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import net.daum.android.cafe.activity.init.repository.InitRepository
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.model.Event
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import unnamed.DevModeChecker
import unnamed.ArticleUrlProvider

class InitViewModel(private val repository: InitRepository) : CafeStateViewModel() {
    private val startHomeEventFlow = CafeFlow.sharedFlow<Event?>()
    val startHomeEvent: SharedFlow<Event?> get() = startHomeEventFlow
    private val showToastEventFlow = CafeFlow.sharedFlow<String>()
    val showToastEvent: SharedFlow<String> get() = showToastEventFlow

    init {
        if (DevModeChecker.isDev()) {
            // Emits from init with tryEmit because init cannot suspend.
            showToastEventFlow.tryEmit(ArticleUrlProvider.INSTANCE.cafeUrl)
        }
        viewModelScope.launch {
            // The repository's init is held back until login has produced a result.
            LoginFacade.awaitLoginResult()
            runInit()
        }
    }

    private suspend fun runInit() {
        // The repository's result is emitted as is, so a null means no event and the activity goes
        // home.
        startHomeEventFlow.emit(repository.runInit())
    }

    companion object {
        /**
         * Compared with Event.type in InitActivity to choose the forced-update dialog.
         */
        const val NEED_FORCE_UPDATE = "needForceUpdate";
    }
}
