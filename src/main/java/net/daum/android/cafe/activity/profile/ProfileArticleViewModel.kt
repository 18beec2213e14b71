/*
 * Holds the article tab of a profile: the ProfileModel kept in SavedStateHandle, the shown article
 * list, the total count, the error layout and loading status. On construction the articles already
 * inside the profile model are shown, and the repository is told to continue from its second page.
 * loadInit reloads the list and replaces it, while loadMore appends the next page to it. Each
 * outcome is reported through loadingEvent, the list and error LiveData, and a one-shot
 * error-dialog event.
 */
package net.daum.android.cafe.activity.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import java.util.concurrent.atomic.AtomicInteger
import net.daum.android.cafe.activity.profile.state.LoadingStatus
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.exception.NestedCafeException
import net.daum.android.cafe.model.profile.ArticleResult
import net.daum.android.cafe.model.profile.ProfileModel
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import unnamed.ProfileArticleRepository
import net.daum.android.cafe.model.profile.Article
import net.daum.android.cafe.v5.presentation.base.BaseViewModel
import unnamed.EventLiveData
import androidx.lifecycle.MutableLiveData
import net.daum.android.cafe.extension.join

class ProfileArticleViewModel
    constructor(
        private val savedStateHandle: SavedStateHandle,
    ) : BaseViewModel() {
        private val articleRepository: ProfileArticleRepository = ProfileArticleRepository()
        // The getter asserts non-null, so the view model throws when PROFILE_MODEL was not put in
        // its saved state. The init block reads it during construction.
        var profileModel: ProfileModel
            get() = savedStateHandle[PROFILE_MODEL]!!
            set(value) {
                savedStateHandle[PROFILE_MODEL] = value
            }
        // Reading removes the value. After setting 5, the first read gives 5 and the next gives 0
        // until it is set again.
        var rowNum: Int
            get() = savedStateHandle.remove<Int>(ROW_NUM) ?: 0
            set(value) {
                savedStateHandle[ROW_NUM] = value
            }
        // Like rowNum, this is read once: a second read returns null.
        var searchCtx: String?
            get() = savedStateHandle.remove(SEARCH_CTX)
            set(value) {
                savedStateHandle[SEARCH_CTX] = value
            }

        // loading event
        private val loadingStatus = EventLiveData<LoadingStatus>()
        val loadingEvent: LiveData<LoadingStatus> = loadingStatus

        // article list
        private val articleList = MutableLiveData<List<Article>>()
        val articleListLiveData: LiveData<List<Article>> = articleList
        private val showErrorDialog = EventLiveData<Unit>()
        val showErrorDialogEvent: LiveData<Unit> = showErrorDialog

        // error
        private val errorLayout = MutableLiveData<ErrorLayoutType?>()
        val errorLiveData: LiveData<ErrorLayoutType?> = errorLayout
        // This is the count reported by the repository result, not the size of the shown list.
        private val totalSize: AtomicInteger = AtomicInteger()

        init {
            init()
        }

        fun getTotalSize() = totalSize.get()

        fun init() {
            handleInitArticleList(profileModel.articles)
            // This runs after the embedded first page is shown, so later repository loads start
            // past it.
            articleRepository.setSecondPage()
        }

        fun loadInit() {
            loadingStatus.value = LoadingStatus.LoadInit
            // Copying it to a local reads the saved-state value once, before the load starts.
            val profileModel = profileModel
            articleRepository.loadArticleList(
                profileModel,
                ::handleInitArticleList,
                ::handleInitError,
                true,
            )
        }

        fun loadMore() {
            loadingStatus.value = LoadingStatus.LoadMore
            val profileModel = profileModel
            articleRepository.loadArticleList(
                profileModel,
                ::handleMoreArticleList,
                { loadingStatus.value = LoadingStatus.LoadMoreError },
            )
        }

        fun handleInitArticleList(articleList: ArticleResult) {
            // An empty result is treated as an error: the EMPTY_All_ARTICLE layout shows and the
            // total becomes 0. The list LiveData keeps its previous value.
            if (articleList.articleList.isNotEmpty()) {
                loadingStatus.value = LoadingStatus.Idle
                totalSize.set(articleList.totalSize)
                this.articleList.value = articleList.articleList
                errorLayout.value = null
            } else {
                loadingStatus.value = LoadingStatus.LoadInitError
                errorLayout.value = ErrorLayoutType.EMPTY_All_ARTICLE
                totalSize.set(0)
            }
        }

        private fun handleMoreArticleList(articleList: ArticleResult) {
            loadingStatus.value = LoadingStatus.Idle
            totalSize.set(articleList.totalSize)
            // join combines the list already shown, which may still be null, with the newly loaded
            // page.
            this.articleList.value = join(this.articleList.value, articleList.articleList)
        }

        private fun handleInitError(t: Throwable) {
            loadingStatus.value = LoadingStatus.LoadInitError
            // A nested result code of "20005" also fires the dialog event, and the error layout is
            // still set after it.
            if (t is NestedCafeException && "20005" == t.nestException.resultCode) {
                showErrorDialog.call()
            }
            errorLayout.value = ExceptionCode.getErrorLayoutType(t)
            totalSize.set(0)
        }

        companion object {
            const val PROFILE_MODEL: String = "PROFILE_MODEL"
            const val ROW_NUM: String = "ROW_NUM"
            const val SEARCH_CTX: String = "SEARCH_CTX"
        }
    }
