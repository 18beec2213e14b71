/*
 * Drives a list screen of notice actions: it loads the list from MyNoticeApi and hands it to the
 * view, deletes chosen entries or all of them, and turns the view's refresh spinner on and off
 * around each request. Loading and delete-all go through one RetrofitManager, whose subscriptions
 * onDestory drops.
 */
package net.daum.android.cafe.activity.notice.ocafe

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.mynotice.NoticeOcafeAction
import net.daum.android.cafe.model.mynotice.NoticeOcafeActions
import unnamed.MyNoticeApi

class NoticeOcafeActionPresenterImpl(private val view: NoticeOcafeActionView, private val cafeApiService: MyNoticeApi) : NoticeOcafeActionPresenter {

    private val retrofitManager = RetrofitManager()

    override fun loadData(refresh: Boolean) {

        val lists = cafeApiService.getOcafeActionLists()
        retrofitManager.subscribe(lists, Consumer<NoticeOcafeActions> { result ->
            view.setRefresh(false)
            view.renderData(result, refresh)
            // Empty and non-empty states follow the server's listCnt, not the rows rendered.
            view.layoutUpdateWithItemCount(result.listCnt)
        }, Consumer<Throwable> { e -> showError(e) })
    }

    override fun onDestory() {
        retrofitManager.unsubscribeAll()
    }

    /**
     * runCatching catches each failed delete, so one failure doesn't stop the later requests,
     * which run one after another on the io thread.
     */
    override fun removeData(noticeOcafeActions: List<NoticeOcafeAction>) {
        view.setRefresh(true)
        Observable.fromCallable {
                // One request per notice; the list handed on holds those the server removed.
                noticeOcafeActions.filter { runCatching { cafeApiService.deleteNoticeOcafeAction(it.id).blockingGet() }.isSuccess }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ deleteList: List<NoticeOcafeAction> ->
                    view.setRefresh(false)
                    // observeOn puts this callback on the main thread, where the view must be
                    // updated.
                    view.removeDataOnList(deleteList)
                }, { error: Throwable? -> view.setRefresh(false) })
    }

    /**
     * The view's list is cleared only after the server confirms; on failure it stays and showError
     * runs instead.
     */
    override fun resetAllData() {
        view.setRefresh(true)
        val delete = cafeApiService.removeAllNoticeOcafeAction()
        retrofitManager.subscribe(delete, Consumer<Any> {
            view.setRefresh(false)
            view.removeAllData()
        }, Consumer<Throwable> { e -> showError(e) })
    }

    private fun showError(e: Throwable) {
        // Only an Exception maps to an error layout; another Throwable only stops the spinner.
        if (e is Exception) {
            view.showErrorLayout(ExceptionCode.getErrorLayoutType(e))
        }
        // The spinner stops in both cases, after any error layout is shown.
        view.setRefresh(false)
    }
}
