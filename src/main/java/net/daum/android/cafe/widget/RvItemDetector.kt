package net.daum.android.cafe.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class RvItemDetector(
    private val conditionOnLast: () -> Boolean = { false },
    private val conditionOnFirst: () -> Boolean = { false },
    onBottomReached: Consumer<Unit>? = null,
    onTopReached: Consumer<Unit>? = null,
    private val onScrolledCallback: ((Int) -> Unit)? = null,
    private val onScrollStateChangedCallback: ((Int) -> Unit)? = null,
    private val prefetchCount: Int = 2
) : RecyclerView.OnScrollListener() {

    // The subject is used only as a source of scroll events here; onNext is called from onScrolled and the
    // result is consumed through throttleFirst.
    private val topReachedSubject = io.reactivex.subjects.PublishSubject.create<Unit>()
    private val bottomReachedSubject = io.reactivex.subjects.PublishSubject.create<Unit>()
    private val disposables = CompositeDisposable()

    init {
        // Throttled so repeated scroll events trigger the callbacks only once per window
        onTopReached?.let {
            // An error on the stream is replaced by a single Unit, so the callback runs one more
            // time and the subscription then completes.
            disposables.add(topReachedSubject.throttleFirst(500, TimeUnit.MILLISECONDS).onErrorReturnItem(Unit).subscribe(it))
        }

        onBottomReached?.let {
            disposables.add(bottomReachedSubject.throttleFirst(1000, TimeUnit.MILLISECONDS).onErrorReturnItem(Unit).subscribe(it))
        }
    }

    // This disposes both throttled subscriptions, and the detector can still be added to a
    // RecyclerView afterwards. Later edge events then reach no callback.
    fun clear() {
        disposables.clear()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        onScrollStateChangedCallback?.invoke(newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // The cast throws if the RecyclerView uses a layout manager that is not a
        // LinearLayoutManager.
        val manager = recyclerView.layoutManager as LinearLayoutManager
        val lastVisibleItemPosition = manager.findLastVisibleItemPosition()

        // Only fire when scrolling toward the respective edge by more than a small distance
        if (conditionOnLast.invoke() && lastVisibleItemPosition > manager.itemCount - prefetchCount) {
            if (dy > 30) {
                bottomReachedSubject.onNext(Unit)
            }
        } else if (conditionOnFirst.invoke() && (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() - prefetchCount <= 0) {
            if (dy < -10) {
                topReachedSubject.onNext(Unit)
            }
        }

        onScrolledCallback?.invoke(dy)
    }
}
