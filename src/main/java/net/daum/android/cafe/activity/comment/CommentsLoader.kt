/*
 * Watches a RecyclerView's touch drags and fling scrolls and asks the view model for more comments
 * when the user moves to within five items of either end. Both paths go through
 * requestLoadIfAtEdge, which sends a signal into a top subject or a bottom subject. Each subject
 * lets through at most one signal per 500 ms. It delivers that signal on the main thread to a
 * CommentsActionHandler, built with 0 for the top and 1 for the bottom. Both paths reach it only
 * when it is registered as both a scroll listener and an item touch listener.
 */
package net.daum.android.cafe.activity.comment

import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import unnamed.CommentsActionHandler
import io.reactivex.android.schedulers.AndroidSchedulers

// 목록의 처음 또는 끝 근처에 도달하면 이전/다음 댓글 로드를 요청
class CommentsLoader(model: CommentsViewModel) : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {

    private val topTrigger = PublishSubject.create<IgnoreValue>()
    private val bottomTrigger = PublishSubject.create<IgnoreValue>()
    private var activePointerId = -1
    private var lastTouchY = -1f

    init {
        // throttleFirst passes the first signal and drops the rest in the window, so repeated edge
        // hits during one gesture request a single load.
        topTrigger
            .throttleFirst(THRESHOLD_DURATION.toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CommentsActionHandler(model, 0)::invoke)

        bottomTrigger
            .throttleFirst(THRESHOLD_DURATION.toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CommentsActionHandler(model, 1)::invoke)
    }

    fun requestLoadIfAtEdge(view: RecyclerView, dy: Int): Boolean {
        val layoutManager = view.layoutManager
        if (layoutManager is LinearLayoutManager) {
            if (dy < 0) {
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // When scrolling up, a first visible position of 3 is below 5 and triggers a load,
                // while position 5 does not.
                if (firstVisibleItemPosition < THRESHOLD_END) {
                    topTrigger.onNext(IgnoreValue.IGNORE_VALUE)
                    return true
                }

            } else if (dy > 0) {
                val lastItem = layoutManager.itemCount
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // When scrolling down with 100 items, a last visible position of 95 leaves a gap
                // of 5 and triggers a load, while 94 leaves a gap of 6 and does not.
                if (lastItem - lastVisibleItemPosition <= THRESHOLD_END) {
                    bottomTrigger.onNext(IgnoreValue.IGNORE_VALUE)
                    return true
                }
            }
        }

        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

    override fun onTouchEvent(view: RecyclerView, e: MotionEvent) = Unit

    // 터치스크린 Event는 여기서 처리
    override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {
        val action = e.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = e.getPointerId(0)
                lastTouchY = e.getY(0)
            }

            MotionEvent.ACTION_UP -> {
                activePointerId = -1
                lastTouchY = -1f
            }

            MotionEvent.ACTION_MOVE -> {
                if (activePointerId >= 0 && lastTouchY >= 0) {
                    val activeIndex = e.findPointerIndex(activePointerId)
                    // The tracked pointer is no longer part of this event, so the move is ignored.
                    if (activeIndex < 0) return false
                    val y = e.getY(activeIndex)
                    // lastTouchY stays at the down position, so dy is the whole drag since the
                    // gesture began, and a finger moving up gives a positive dy, that is, toward
                    // the bottom. After a request the pointer is reset, so the rest of this
                    // gesture is ignored until the next ACTION_DOWN.
                    if (requestLoadIfAtEdge(view, (lastTouchY - y).toInt())) {
                        activePointerId = -1
                        lastTouchY = -1f
                    }
                }
            }
        }
        // It returns false so the RecyclerView keeps handling the touch itself.
        return false
    }

    // 플린깅 상태에서 호출되는 처리만 허용
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        if (view.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
            requestLoadIfAtEdge(view, dy)
        }
    }

    enum class IgnoreValue { IGNORE_VALUE }

    companion object {
        private const val THRESHOLD_END = 5
        private const val THRESHOLD_DURATION = 500
        private const val TOP = 20
        private const val BOTTOM = 21
    }
}
