/*
 * Drives a keyword notification settings screen. Each action sets loadingEvent to LOAD, calls
 * KeywordAlimRepository with a success and a failure callback, and publishes the outcome. Delete
 * and insert both finish by reloading through getKeywordList, whose result fills keywordsLiveData
 * and sets loading back to IDLE. Every failure goes through handleError, which posts an
 * ExceptionCode and also returns loading to IDLE.
 */
package net.daum.android.cafe.activity.setting.keyword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.daum.android.cafe.activity.setting.keyword.state.LoadingState
import net.daum.android.cafe.activity.setting.keyword.state.NotificationState
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.model.Keyword
import net.daum.android.cafe.model.Keywords
import unnamed.EventLiveData
import unnamed.KeywordAlimRepository

class KeywordNotiSettingViewModel : ViewModel() {
    private val repository = KeywordAlimRepository()

    val loadingEvent = EventLiveData<LoadingState>()
    val keywordsLiveData = MutableLiveData<Keywords>()
    val keywordDeletedEvent = EventLiveData<Unit>()
    val errorEvent = EventLiveData<ExceptionCode>()
    val toastEvent = EventLiveData<NotificationState>()

    private fun handleErrorEvent(e: Throwable) {
        handleError(ExceptionCode.getExceptionCode(e))
    }

    private fun handleKeywordList(result: Keywords) {
        // The list is stored before loading returns to IDLE, so observers see the new data when
        // the spinner state ends.
        keywordsLiveData.value = result

        loadingEvent.value = LoadingState.IDLE
    }

    fun handleError(e: ExceptionCode) {
        errorEvent.value = e
        loadingEvent.value = LoadingState.IDLE
    }

    fun deleteKeyword(
        grpcode: String,
        fldid: String,
        text: String,
    ) {
        loadingEvent.value = LoadingState.LOAD
        repository.delete(
            grpcode,
            fldid,
            text,
            {
                // The deletion is reported before the reload starts, and loading stays LOAD until
                // the list arrives or fails.
                keywordDeletedEvent.value = Unit
                getKeywordList()
            },
            { handleErrorEvent(it as Throwable) },
        )
    }

    fun getKeywordList() {
        // Sets LOAD only when loading is unset or IDLE, so a reload started by delete or insert
        // does not assign LOAD again.
        if (loadingEvent.value ?: LoadingState.IDLE == LoadingState.IDLE) loadingEvent.value = LoadingState.LOAD
        repository.getList(
            { handleKeywordList(it as Keywords) },
            {
                // The failure value is cast to Throwable, and anything else throws
                // ClassCastException.
                handleErrorEvent(it as Throwable)
            },
        )
    }

    fun insertKeyword(keyword: Keyword) {
        loadingEvent.value = LoadingState.LOAD
        repository.insert(
            keyword.grpid,
            keyword.fldid,
            keyword.keyword,
            {
                getKeywordList()
            },
            { handleErrorEvent(it as Throwable) },
        )
    }

    fun updatePushSetting(
        cafeId: Int,
        state: NotificationState,
    ) {
        loadingEvent.value = LoadingState.LOAD
        repository.updatePushSetting(
            cafeId,
            state.toPushyn(),
            {
                // A successful push update does not reload the list; it only ends loading and
                // posts the chosen state on toastEvent.
                loadingEvent.value = LoadingState.IDLE
                toastEvent.value = state
            },
            { handleErrorEvent(it as Throwable) },
        )
    }
}
