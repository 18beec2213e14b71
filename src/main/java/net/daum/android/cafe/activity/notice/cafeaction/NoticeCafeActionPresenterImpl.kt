/*
 * Presenter that loads the cafe action notice list, removes selected entries and resets
 * new-comment or action state through the cafe API, reporting results to the view. Loads and
 * resets are registered with one shared RetrofitManager, and onDestory cancels all of them
 * together. Removal runs its own Rx chain on the IO scheduler and delivers on the main thread,
 * outside that manager. Each mutating call turns the view's refresh indicator on first.
 */
package net.daum.android.cafe.activity.notice.cafeaction

import api.CafeApi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.mynotice.NoticeCafeItemCompat

class NoticeCafeActionPresenterImpl(
    private val view: NoticeCafeActionView,
    private val cafeApiService: CafeApi,
) : NoticeCafeActionPresenter {
    /**
     * Holds the subscriptions for loadData and both reset calls; the chain built in removeData is
     * not added to it.
     */
    private val retrofitManager: RetrofitManager = RetrofitManager()

    override fun loadData(clearBeforeLoad: Boolean) {
        retrofitManager.subscribe(cafeApiService.getCafeActionLists(), NoticeCafeActionLoadCallback(this, clearBeforeLoad))
    }

    override fun onDestory() {
        retrofitManager.unsubscribeAll()
    }

    override fun removeData(noticeCafeActions: List<NoticeCafeItemCompat>) {
        view.setRefresh(true)

        // The remove request is a blocking call wrapped in fromCallable so it runs on the IO
        // thread. Its ids come from toCafeActionIdsString, and its result goes to
        // removeDataOnList; on error only the refresh indicator is cleared and the list is left as
        // it was.
        Observable
            .fromCallable { cafeApiService.removeNoticeCafeAction(NoticeCafeItemCompat.toCafeActionIdsString(noticeCafeActions)).getResult() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { view.apply { setRefresh(false); removeDataOnList(it) } },
                { view.setRefresh(false) },
            )
    }

    override fun resetAllNewCommentData() {
        view.setRefresh(true)
        val removeAllNoticeNewComment = cafeApiService.removeAllNoticeNewComment()
        // The two callback instances differ only in their integer code.
        retrofitManager.subscribe(removeAllNoticeNewComment, NoticeCafeActionCallback(this, 0), NoticeCafeActionCallback(this, 1))
    }

    override fun resetAllCafeActionData() {
        view.setRefresh(true)
        val resetAllNotice = cafeApiService.resetAllNotice("activity")
        retrofitManager.subscribe(resetAllNotice, NoticeCafeActionCallback(this, 2), NoticeCafeActionCallback(this, 3))
    }
}
