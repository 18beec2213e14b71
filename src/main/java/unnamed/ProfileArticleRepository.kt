package unnamed

import io.reactivex.functions.Consumer
import java.util.concurrent.atomic.AtomicBoolean
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.profile.ArticleResult
import net.daum.android.cafe.model.profile.ProfileModel

/**
 * Articles and commented articles of a profile, paged by page number: one's own lists come from
 * the "my" endpoints, another member's from the writer search by user id and nickname.
 */
class ProfileArticleRepository {
    private val retrofitManager = RetrofitManager()
    private val profileApi = CafeApiProvider.profileApi
    @JvmField
    var page = 1
    private var hasMore = true
    private var generation = 0
    @JvmField
    val loadAllowed = AtomicBoolean(true)

    /**
     * The first page of articles comes with the profile itself, so paging goes on from page two.
     */
    fun setSecondPage() {
        page = 2
        hasMore = true
    }

    fun loadArticleList(
        profileModel: ProfileModel,
        onSuccess: (ArticleResult) -> Unit,
        onError: (Throwable) -> Unit,
        isFirst: Boolean = false,
    ) {
        val member = profileModel.profile.member
        load(isFirst, onSuccess, onError) { pageNum ->
            if (profileModel.isMyProfile) {
                profileApi.getMyArticleList(member.grpcode, pageNum)
            } else {
                profileApi.getUserArticleList(member.grpcode, member.userid, member.name, pageNum)
            }
        }
    }

    fun loadCommentedList(
        profileModel: ProfileModel,
        onSuccess: (ArticleResult) -> Unit,
        onError: (Throwable) -> Unit,
        isFirst: Boolean = false,
    ) {
        val member = profileModel.profile.member
        load(isFirst, onSuccess, onError) { pageNum ->
            if (profileModel.isMyProfile) {
                profileApi.getMyCommentList(member.grpcode, pageNum)
            } else {
                profileApi.getUserCommentList(member.grpcode, member.userid, member.name, pageNum)
            }
        }
    }

    private fun load(
        isFirst: Boolean,
        onSuccess: (ArticleResult) -> Unit,
        onError: (Throwable) -> Unit,
        request: (Int) -> io.reactivex.Observable<ArticleResult>,
    ) {
        if (isFirst) {
            page = 1
            hasMore = true
            generation++
            loadAllowed.set(true)
        }
        // One request at a time, and none after an empty page.
        if (!hasMore || !loadAllowed.getAndSet(false)) {
            return
        }
        val current = generation
        retrofitManager.subscribe(
            request(page),
            Consumer<ArticleResult> { result ->
                if (current != generation) return@Consumer
                loadAllowed.set(true)
                if (result.articleList.isEmpty()) {
                    hasMore = false
                } else {
                    page++
                }
                onSuccess(result)
            },
            Consumer<Throwable> { e ->
                if (current != generation) return@Consumer
                loadAllowed.set(true)
                onError(e)
            },
        )
    }
}
