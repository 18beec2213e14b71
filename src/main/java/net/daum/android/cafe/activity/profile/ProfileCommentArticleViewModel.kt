/*
 * Loads, page by page, the articles a profile's member has commented on. It publishes the list,
 * the loading status, an error layout type and one-shot events as LiveData. The profile, row
 * number and search context are kept in the SavedStateHandle. loadInit replaces the list through
 * handleInitCommentList, and loadMore appends through handleMoreCommentList. Both send failures to
 * handleInitError.
 */
package net.daum.android.cafe.activity.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import net.daum.android.cafe.activity.profile.state.LoadingStatus
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.exception.NestedCafeException
import net.daum.android.cafe.model.profile.Article
import net.daum.android.cafe.model.profile.ArticleResult
import net.daum.android.cafe.model.profile.ProfileModel
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import unnamed.ProfileArticleRepository
import unnamed.EventLiveData
import net.daum.android.cafe.extension.join

class ProfileCommentArticleViewModel(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * The getter's non-null assertion throws if "PROFILE_MODEL" was never stored in the handle.
     */
    var profileModel: ProfileModel
        get() = savedStateHandle.get<ProfileModel>("PROFILE_MODEL")!!
        set(value) {
            savedStateHandle["PROFILE_MODEL"] = value
        }

    // Read once: reading removes the value from the saved state.
    var rowNum: Int
        get() = savedStateHandle.remove("ROW_NUM") ?: 0
        set(value) {
            savedStateHandle["ROW_NUM"] = value
        }

    // Read once: reading removes the value from the saved state.
    var searchCtx: String?
        get() = savedStateHandle.remove("SEARCH_CTX")
        set(value) {
            savedStateHandle["SEARCH_CTX"] = value
        }

    private val repository = ProfileArticleRepository()

    private val _loadingStatus = EventLiveData<LoadingStatus>()
    val loadingEvent: LiveData<LoadingStatus> = _loadingStatus

    private val _commentedList = MutableLiveData<List<Article>>()
    val commentedListLiveData: LiveData<List<Article>> = _commentedList

    private val _showErrorDialog = EventLiveData<Unit>()
    val showErrorDialogEvent: LiveData<Unit> = _showErrorDialog

    private val _errorLiveData = MutableLiveData<ErrorLayoutType?>()
    val errorLiveData: LiveData<ErrorLayoutType?> = _errorLiveData

    private val _hasNotMoreEvent = EventLiveData<Unit>()
    val hasNotMoreEvent: LiveData<Unit> = _hasNotMoreEvent

    /**
     * The first load starts at construction, so "PROFILE_MODEL" must already be in the handle when
     * the view model is created.
     */
    init {
        loadInit()
    }

    /**
     * An empty first page is treated as an error state and shows the empty-commented-article
     * layout. In that case the previous list value is left unchanged.
     */
    private fun handleInitCommentList(data: ArticleResult) {
        if (data.articleList.isNotEmpty()) {
            _loadingStatus.value = LoadingStatus.Idle
            _commentedList.value = data.articleList
            _errorLiveData.value = null
        } else {
            _loadingStatus.value = LoadingStatus.LoadInitError
            _errorLiveData.value = ErrorLayoutType.EMPTY_COMMENTED_ARTICLE
        }
    }

    private fun handleInitError(exception: Throwable) {
        _loadingStatus.value = LoadingStatus.LoadInitError
        // Result code "20005" also fires the error dialog event. Every failure, including
        // load-more failures, sets LoadInitError and an error layout type.
        if (exception is NestedCafeException && "20005" == exception.nestException.resultCode) {
            _showErrorDialog.call()
        }
        _errorLiveData.value = ExceptionCode.getErrorLayoutType(exception)
    }

    private fun handleMoreCommentList(result: ArticleResult) {
        _loadingStatus.value = LoadingStatus.Idle

        val newList = result.articleList
        // Suppose the current list ends with (fldid A, dataid 5). If the new page ends with (A,
        // 9), the page is appended. If it ends with (A, 5), or the page is empty, or the current
        // list is null or empty, only hasNotMoreEvent fires.
        val last = newList.lastOrNull()

        // Append only when the loaded page ends with a different article than the current list.
        if (_commentedList.value?.lastOrNull()?.let { commentedLast ->
                last != null && (commentedLast.fldid != last.fldid || commentedLast.dataid != last.dataid)
            } == true) {
            _commentedList.value = join(_commentedList.value, newList)
        } else {
            _hasNotMoreEvent.call()
        }
    }

    fun loadInit() {
        _loadingStatus.value = LoadingStatus.LoadInit
        // The trailing true is passed only on the initial load, while loadMore uses the
        // repository's default.
        repository.loadCommentedList(profileModel, ::handleInitCommentList, ::handleInitError, true)
    }

    fun loadMore() {
        _loadingStatus.value = LoadingStatus.LoadMore
        // Load-more failures share the initial-load handler, so they also show an error layout.
        repository.loadCommentedList(profileModel, ::handleMoreCommentList, { handleInitError(it) })
    }

    companion object
}
