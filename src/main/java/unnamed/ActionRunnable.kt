package unnamed

import android.view.View
import android.webkit.WebView
import android.widget.TextView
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
                // Nothing in the project constructs kind 23; its body needs classes the sources don't hold (RestartableTask, CompletionAction).
                throw IllegalStateException("kind 23: not used by this app")
            }
            25 -> {
                // Nothing in the project constructs kind 25; its body needs PostedTask, which the sources don't hold.
                throw IllegalStateException("kind 25: not used by this app")
            }
            2 -> {
                // Nothing in the project constructs kind 2; its body needs KeditorView's internal members.
                throw IllegalStateException("kind 2: keditor's own lambda, not used by this app")
            }
            7 -> {
                // Nothing in the project constructs kind 7; its body needs IoUtils, which the sources don't hold.
                throw IllegalStateException("kind 7: not used by this app")
            }
            14 -> {
                // Nothing in the project constructs kind 14 (MyFeedFragment refreshes itself); its body needs a refreshTrigger that the fragment no longer has.
                throw IllegalStateException("kind 14: not used by this app (an older MyFeedFragment lambda)")
            }
            19 -> {
                // Nothing in the project constructs kind 19; its body needs ProcessLifecycleOwner's internal dispatch functions.
                throw IllegalStateException("kind 19: lifecycle-process's own lambda, not used by this app")
            }
            0 -> {
                // Nothing in the project constructs kind 0; its body needs the fragment's private binding.
                throw IllegalStateException("kind 0: not used by this app (an older ImageGridArticleFragment lambda)")
            }
            18 -> {
                // Nothing in the project constructs kind 18; its body needs the fragment's private binding.
                throw IllegalStateException("kind 18: not used by this app (an older PhotoGalleryFragment lambda)")
            }
            27 -> {
                val adapter = target as Runnable
                adapter.run()
            }
            3 -> {
                // Nothing in the project constructs kind 3; its body needs a redrawSuggestTags that KeywordInputView does not have.
                throw IllegalStateException("kind 3: not used by this app (an older KeywordInputView lambda)")
            }
            9 -> {
                // Nothing in the project constructs kind 9; its body needs ExecutorHolder2, which the sources don't hold.
                throw IllegalStateException("kind 9: not used by this app")
            }
            22 -> {
                // Nothing in the project constructs kind 22; its body needs the fragment's private binding.
                throw IllegalStateException("kind 22: not used by this app (an older RecentArticleFragment lambda)")
            }
            4 -> {
                // Nothing in the project constructs kind 4; its body needs JobHandle, which the sources don't hold.
                throw IllegalStateException("kind 4: not used by this app")
            }
            16 -> {
                // Nothing in the project constructs kind 16; its body needs DeferredActionHolder, which the sources don't hold.
                throw IllegalStateException("kind 16: not used by this app")
            }
            24 -> {
                val controller = target as ScrollHideController
                // The view is hidden only while the controller still holds an image view.
                if (controller.imageView != null) {
                    controller.hideView()
                }
            }
            8 -> {
                // Nothing in the project constructs kind 8; its body needs LottieDrawable's internal fields.
                throw IllegalStateException("kind 8: lottie's own lambda, not used by this app")
            }
            17 -> {
                // Nothing in the project constructs kind 17; its body needs ServiceConnectionHelper, which the sources don't hold.
                throw IllegalStateException("kind 17: not used by this app")
            }
            10 -> {
                // Nothing in the project constructs kind 10; its body needs MaterialButton's internal members.
                throw IllegalStateException("kind 10: material components's own lambda, not used by this app")
            }
            11 -> {
                // Nothing in the project constructs kind 11; its body needs the package-private MaterialCalendarGridView.
                throw IllegalStateException("kind 11: material components's own lambda, not used by this app")
            }
            12 -> {
                // Nothing in the project constructs kind 12; its body needs MediaAdView's internal members.
                throw IllegalStateException("kind 12: adfit's own lambda, not used by this app")
            }
            1 -> {
                // Nothing in the project constructs kind 1; its body needs KeditorEditText's internal members.
                throw IllegalStateException("kind 1: keditor's own lambda, not used by this app")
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
                // Only Compose's AndroidViewHolder copy (DispatchFunction2, out of the set) constructs kind 5; its body needs lottie's internal parser class.
                throw IllegalStateException("kind 5: lottie's own lambda, not used by this app")
            }
            15 -> {
                // Nothing in the project constructs kind 15 (MyHomeFragment refreshes itself); its body needs a refreshTrigger that the fragment no longer has.
                throw IllegalStateException("kind 15: not used by this app (an older MyHomeFragment lambda)")
            }
            6 -> {
                // Nothing in the project constructs kind 6; its body needs IoUtils, which the sources don't hold.
                throw IllegalStateException("kind 6: not used by this app")
            }
            28 -> {
                // Nothing in the project constructs kind 28; its body needs an alarmController that CalendarViewHolder does not have.
                throw IllegalStateException("kind 28: not used by this app (an older schedule calendar lambda)")
            }
            21 -> {
                // Nothing in the project constructs kind 21; its body needs ScheduledTask, which the sources don't hold.
                throw IllegalStateException("kind 21: not used by this app")
            }
            20 -> {
                val fragment = target as ProgressableView
                // Hides the progress bar and shows the content. Either view may be null, and a
                // null one is skipped.
                fragment.progressBar?.visibility = View.GONE
                fragment.contentView?.visibility = View.VISIBLE
            }
            26 -> {
                // Nothing in the project constructs kind 26; its body needs Room's internal invalidation tracker members.
                throw IllegalStateException("kind 26: androidx room's own lambda, not used by this app")
            }
            else -> {
                (target as WebView).scrollTo(0, 0)
            }
        }
    }
}
