package unnamed

import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.RequestResult

/**
 * The hot-issue (hotple) alert subscriptions of boards: the subscribe feed unsubscribes a board's
 * hot issues here.
 */
class HotpleRepository {
    private val retrofitManager = RetrofitManager()
    private val hotArticleApi: HotArticleNotiApi = CafeApiProvider.hotArticleApi

    fun delete(
        grpId: String,
        fldId: String,
        onSuccess: (RequestResult) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        retrofitManager.subscribe(hotArticleApi.delete(grpId, fldId), { onSuccess(it) }, { onError(it) })
    }
}
