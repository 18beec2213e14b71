/*
 * Wraps the "my news" API calls for new-comment notices and sends every request through one shared
 * RxSubscriber, handing results to plain callbacks. load and deleteAll each pass one response to
 * onSuccess, or the throwable to onError. deleteList sends one delete request per comment, merges
 * them and reports back only the comments whose requests completed.
 */
package net.daum.android.cafe.activity.notice.newcomment.repository

import net.daum.android.cafe.network.api.NewsApiProvider
import net.daum.android.cafe.network.api.RxSubscriber
import rx.Observable
import rx.Subscriber
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.model.mynotice.NoticeDeleteResult
import net.daum.android.cafe.model.mynotice.NoticeNewComment
import net.daum.android.cafe.model.mynotice.NoticeNewCommentResult

class NoticeNewCommentRepository {
    private val subscriber = RxSubscriber()

    private val myNewsApi = NewsApiProvider.getMyNewsApi()

    fun load(
        onSuccess: (NoticeNewCommentResult) -> Unit,
        onError: (Throwable) -> Unit,
    ) {

        subscriber.subscribe(
            myNewsApi.getNoticeNewCommentList(),
            { onSuccess(it) },
            { onError(it) },
        )
    }

    fun deleteAll(
        onSuccess: (NoticeDeleteResult) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        subscriber.subscribe(
            myNewsApi.deleteAllNoticeNewComment(),
            { onSuccess(it) },
            { onError(it) },
        )
    }

    fun deleteList(
        noticeNewCommentList: List<NoticeNewComment>,
        onComplete: (List<NoticeNewComment>) -> Unit,
    ) {
        // Each comment is added here when its delete request completes. DeleteListSubscriber holds
        // this same list, so it sees every addition made before it reports.
        val deletedList = mutableListOf<NoticeNewComment>()

        val observableList = noticeNewCommentList.map {
            myNewsApi.deleteNoticeNewComment(
                it.grpid,
                it.fldid,
                it.dataid,
            ).doOnCompleted {
                deletedList.add(it)
            }
        }

        // mergeDelayError runs all requests and holds back any error until the rest finish. For
        // example, with three comments where the second delete fails, the other two still complete
        // and are added, and then onError fires with two comments in the list.
        val observable = Observable.mergeDelayError(observableList)

        subscriber.subscribeObject(
            observable,
            DeleteListSubscriber(
                onComplete = onComplete,
                deletedList = deletedList,
            ),
        )
    }

    /**
     * Reports the deleted comments whether or not every delete succeeds: when any delete fails,
     * onError also calls onComplete with the comments that were deleted.
     */
    private class DeleteListSubscriber(
        private val onComplete: (List<NoticeNewComment>) -> Unit,
        private val deletedList: List<NoticeNewComment>,
    ) : Subscriber<RequestResult>() {
        override fun onCompleted() {
            onComplete(deletedList)
        }

        override fun onError(e: Throwable?) {
            onComplete(deletedList)
        }

        /**
         * Results are not inspected here; a delete counts as done only when its request completes.
         */
        override fun onNext(t: RequestResult) {
        }
    }
}
