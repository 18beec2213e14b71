/*
 * Runs one of several fixed UI actions when posted as a Runnable, picking the action by the
 * integer code and casting target to the type that code expects. The handled codes clear the
 * refreshing state of a refresh layout in one of three fragments, delegate to another Runnable,
 * cancel a coroutine Job, ask a ScrollHideController to hide, fade in a TextView, swap a progress
 * bar for content, or scroll a WebView to its origin. A target of the wrong type fails its cast
 * with ClassCastException only when run() executes, not at construction.
 */
package unnamed

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import kotlinx.coroutines.Job
import net.daum.android.cafe.activity.cafe.home.tabs.gallery.PhotoGalleryFragment
import net.daum.android.cafe.activity.cafe.home.tabs.imagegrid.ImageGridArticleFragment
import net.daum.android.cafe.activity.cafe.home.tabs.recent.RecentArticleFragment
import net.daum.android.cafe.widget.cafelayout.ProgressableView

/**
 * Both the target and the code are fixed at construction, so one instance repeats the same action
 * each time it is run.
 */
class ActionRunnable(
    val target: Any,
    val action: Int
) : Runnable {
    override fun run() {
        // Any code not listed below, for example 29 or -1, reaches the else branch, which casts
        // target to WebView and scrolls it to (0, 0).
        when (action) {
            23 -> {
                throw IllegalStateException("kind 23: needs RestartableTask and CompletionAction, which the sources lack")
            }
            25 -> {
                throw IllegalStateException("kind 25: needs PostedTask, which the sources lack")
            }
            2 -> {
                throw IllegalStateException("kind 2: needs keditor's KeditorView internals, which the keditor stand-in lacks")
            }
            7 -> {
                throw IllegalStateException("kind 7: needs IoUtils, which the sources lack")
            }
            14 -> {
                throw IllegalStateException("kind 14: needs MyFeedFragment.refreshTrigger, which MyFeedFragment lacks")
            }
            19 -> {
                throw IllegalStateException("kind 19: needs lifecycle-process' internal ProcessLifecycleOwner.dispatchPauseIfNeeded and dispatchStopIfNeeded")
            }
            0 -> {
                // Clears the refreshing state of this fragment's refresh layout; codes 18 and 22
                // do the same for PhotoGalleryFragment and RecentArticleFragment through their own
                // binding fields.
                val galleryFragment = target as ImageGridArticleFragment
                galleryFragment.binding.fragmentFanmagazineLayoutRefresh.isRefreshing = false
            }
            18 -> {
                val photoAlbumFragment = target as PhotoGalleryFragment
                photoAlbumFragment.binding.fragmentPhotoArticleLayoutRefresh.isRefreshing = false
            }
            27 -> {
                // The wrapped Runnable runs synchronously on whatever thread runs this action.
                val adapter = target as Runnable
                adapter.run()
            }
            3 -> {
                throw IllegalStateException("kind 3: needs KeywordInputView, out of the build")
            }
            9 -> {
                throw IllegalStateException("kind 9: needs ExecutorHolder2, which the sources lack")
            }
            22 -> {
                val recentFragment = target as RecentArticleFragment
                recentFragment.binding.fragmentRecentArticleLayoutRefreshList.isRefreshing = false
            }
            4 -> {
                // The nullable cast lets a null target through, in which case nothing is
                // cancelled; a non-null target that is not a Job still throws ClassCastException.
                val job = target as Job?
                job?.cancel()
            }
            16 -> {
                throw IllegalStateException("kind 16: needs DeferredActionHolder, which the sources lack")
            }
            24 -> {
                val controller = target as ScrollHideController
                // hideView is called only while the controller holds an image view, so running
                // this earlier does nothing.
                if (controller.imageView != null) {
                    controller.hideView()
                }
            }
            8 -> {
                throw IllegalStateException("kind 8: needs lottie's internal LottieDrawable fields")
            }
            17 -> {
                throw IllegalStateException("kind 17: needs ServiceConnectionHelper, which the sources lack")
            }
            10 -> {
                throw IllegalStateException("kind 10: needs Material's internal MaterialButton members")
            }
            11 -> {
                throw IllegalStateException("kind 11: needs Material's package-private MaterialCalendarGridView")
            }
            12 -> {
                throw IllegalStateException("kind 12: needs AdFit's MediaAdView internals, which the AdFit stand-in lacks")
            }
            1 -> {
                throw IllegalStateException("kind 1: needs keditor's KeditorEditText internals, which the keditor stand-in lacks")
            }
            13 -> {
                // Fades the text view in
                val contentTransition = target as TextView
                // Alpha is forced to 0 first so the 1,200 ms animation starts from fully
                // transparent even if the view was already visible.
                contentTransition.alpha = 0f
                contentTransition.animate().alpha(1f).setDuration(1_200L).start()
            }
            5 -> {
                throw IllegalStateException("kind 5: needs lottie's internal parser class")
            }
            15 -> {
                throw IllegalStateException("kind 15: needs MyHomeFragment.refreshTrigger, which MyHomeFragment lacks")
            }
            6 -> {
                throw IllegalStateException("kind 6: needs IoUtils, which the sources lack")
            }
            28 -> {
                throw IllegalStateException("kind 28: needs CalendarViewHolder.alarmController, which CalendarViewHolder lacks")
            }
            21 -> {
                throw IllegalStateException("kind 21: needs ScheduledTask.perform (ScheduledTask is an RxJava copy, out of the build)")
            }
            20 -> {
                // Each view is updated through a safe call, so if one is null the other still
                // changes.
                val fragment = target as ProgressableView
                fragment.progressBar?.visibility = View.GONE
                fragment.contentView?.visibility = View.VISIBLE
            }
            26 -> {
                throw IllegalStateException("kind 26: needs Room's obfuscated internal invalidation tracker (androidx.room.l)")
            }
            else -> {
                (target as WebView).scrollTo(0, 0)
            }
        }
    }
}
