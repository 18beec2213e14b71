package unnamed

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwner
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.MaterialCalendarGridView
import com.google.android.material.focus.FocusRingDrawable
import com.kakao.adfit.ads.media.MediaAdView
import com.kakao.keditor.KeditorView
import com.kakao.keditor.widget.KeditorEditText
import java.io.InputStream
import net.daum.android.cafe.activity.cafe.home.tabs.gallery.PhotoGalleryFragment
import net.daum.android.cafe.activity.cafe.home.tabs.imagegrid.ImageGridArticleFragment
import net.daum.android.cafe.activity.cafe.home.tabs.recent.RecentArticleFragment
import net.daum.android.cafe.activity.myfeed.MyFeedFragment
import net.daum.android.cafe.activity.myhome.MyHomeFragment
import net.daum.android.cafe.widget.cafelayout.ProgressableView

/**
 * Runs one of several unrelated actions chosen by an integer code. The code fixes both the meaning
 * of the action and the type that target is cast to. A mismatched pair throws ClassCastException
 * inside run().
 */
class ActionRunnable(
    val target: Any,
    val action: Int
) : Runnable {
    override fun run() {
        // The else branch catches every unlisted code and treats target as a WebView. An unknown
        // code therefore scrolls a WebView, or throws if target is not one.
        when (action) {
            23 -> {
                val task = target as RestartableTask
                // The stopped flag is cleared before start() runs, so the task does not see itself
                // as stopped when it begins.
                task.stopped.set(false)
                task.start()
                (task.callback as CompletionAction).doAction()
            }
            25 -> {
                PostedTask.execute(target as PostedTask)
            }
            2 -> {
                KeditorView.t(target as KeditorView)
            }
            7 -> {
                IoUtils.closeQuietly(target as InputStream)
            }
            14 -> {
                val myFeedFragment = target as MyFeedFragment
                myFeedFragment.refreshTrigger.value = true
            }
            19 -> {
                val setter = target as ProcessLifecycleOwner
                setter.dispatchPauseIfNeeded()
                setter.dispatchStopIfNeeded()
            }
            0 -> {
                val galleryFragment = target as ImageGridArticleFragment
                galleryFragment.binding.fragmentFanmagazineLayoutRefresh.isRefreshing = false
            }
            18 -> {
                val photoAlbumFragment = target as PhotoGalleryFragment
                photoAlbumFragment.binding.fragmentPhotoArticleLayoutRefresh.isRefreshing = false
            }
            27 -> {
                val adapter = target as Runnable
                adapter.run()
            }
            3 -> {
                KeywordInputView.redrawSuggestTags(target as KeywordInputView)
            }
            9 -> {
                val executorHolder = target as ExecutorHolder2
                executorHolder.execute()
            }
            22 -> {
                val recentFragment = target as RecentArticleFragment
                recentFragment.binding.fragmentRecentArticleLayoutRefreshList.isRefreshing = false
            }
            4 -> {
                // This is the only branch that accepts a null target. A null job is skipped
                // instead of failing.
                val job = target as JobHandle?
                job?.cancel()
            }
            16 -> {
                (target as DeferredActionHolder).action?.doAction()
            }
            24 -> {
                val controller = target as ScrollHideController
                // The view is hidden only while the controller still holds an image view.
                if (controller.imageView != null) {
                    controller.hideView()
                }
            }
            8 -> {
                // LottieDrawable: update the composition layer progress under the drawable's semaphore
                val lottieDrawable = target as LottieDrawable
                val semaphore = lottieDrawable.P0
                val drawable = lottieDrawable.q0
                // With no composition layer there is nothing to update, so the semaphore is never
                // touched.
                if (drawable != null) {
                    try {
                        semaphore.acquire()
                        drawable.setProgress(lottieDrawable.a0.getAnimatedValueAbsolute())
                    } catch (e: InterruptedException) {
                        // Ignored
                    } finally {
                        // The release runs even when acquire() was interrupted. That leaves the
                        // semaphore one permit above where it started.
                        semaphore.release()
                    }
                }
            }
            17 -> {
                val serviceConnection = target as ServiceConnectionHelper
                serviceConnection.disconnectFromService()
            }
            10 -> {
                (target as MaterialButton).q()
            }
            11 -> {
                // Wraps the calendar selector in a focus ring drawable once
                val gridView = target as MaterialCalendarGridView
                val adapter = gridView.adapter
                val selector = gridView.selector
                // If the selector is already a FocusRingDrawable it is left as it is, so repeated
                // runs never wrap it twice.
                if (selector !is FocusRingDrawable) {
                    val wrappedDrawable = FocusRingDrawable.wrap(gridView.context, selector)
                    // The selector is replaced only when wrapping actually yields a
                    // FocusRingDrawable. Otherwise the original stays.
                    if (wrappedDrawable is FocusRingDrawable) {
                        val currentIndicatorData = adapter.a0
                        if (currentIndicatorData != null) {
                            wrappedDrawable.setFocusRingShapeAppearance(
                                (currentIndicatorData.style as FocusRingStyle).shapeAppearance
                            )
                        }
                        // The selector is drawn over the cells so the focus ring is not hidden
                        // beneath them.
                        gridView.setDrawSelectorOnTop(true)
                        gridView.selector = wrappedDrawable
                    }
                }
            }
            12 -> {
                MediaAdView.g(target as MediaAdView)
            }
            1 -> {
                KeditorEditText.a(target as KeditorEditText)
            }
            13 -> {
                // Fades the text view in
                val contentTransition = target as TextView
                contentTransition.alpha = 0f
                // Alpha is reset to 0 first, so the 1200 ms fade always starts from fully
                // transparent, even if the view was already visible.
                contentTransition.animate().alpha(1f).setDuration(1_200L).start()
            }
            5 -> {
                IoUtils.closeQuietly(target as com.airbnb.lottie.parser.moshi.a)
            }
            15 -> {
                val myHomeFragment = target as MyHomeFragment
                myHomeFragment.refreshTrigger.value = true
            }
            6 -> {
                IoUtils.closeQuietly(target as CloseableResource)
            }
            28 -> {
                val holder = target as CalendarViewHolder
                holder.alarmController.checkToggleAlarm()
            }
            21 -> {
                val task = target as ScheduledTask
                task.perform()
            }
            20 -> {
                val fragment = target as ProgressableView
                // Hides the progress bar and shows the content. Either view may be null, and a
                // null one is skipped.
                fragment.progressBar?.visibility = View.GONE
                fragment.contentView?.visibility = View.VISIBLE
            }
            26 -> {
                androidx.room.l.`_access$invalidated`(target as androidx.room.l)
            }
            else -> {
                (target as WebView).scrollTo(0, 0)
            }
        }
    }
}
