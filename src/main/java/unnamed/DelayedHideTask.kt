/*
 * Runs one UI action chosen by an integer kind fixed at construction, casting the held value to
 * the type that kind expects. Whoever creates it must pair each kind with a matching object, or
 * run() fails with ClassCastException. As a Runnable it can be posted to a handler or view and run
 * later, and each call repeats the same action.
 */
package unnamed

import net.daum.android.cafe.R

import android.view.View
import com.kakao.emoticon.ui.widget.EmptyRetryView
import kotlin.jvm.internal.Ref
import net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment
import net.daum.android.cafe.activity.cafe.home.tabs.best.BestArticleFragment
import net.daum.android.cafe.activity.comment.commentfind.view.CommentFindView
import net.daum.android.cafe.widget.commentwriter.CommentWriterView

internal class DelayedHideTask(
    private val _task_value: Any,
    private val _task_phase: Int
) : Runnable {

    override fun run() {
        when (_task_phase) {
            0 -> throw IllegalStateException("kind 0: needs NativeAdRequestFactory.request (NativeAdRequestFactory is a library copy, out of the build)")
            1 -> throw IllegalStateException("kind 1: needs Compose ui's internal AndroidComposeViewAccessibilityDelegateCompat")
            2 -> throw IllegalStateException("kind 2: needs androidx's internal AnimationHandler state")
            // A null refreshLayout is skipped by the safe call; otherwise the pull-to-refresh
            // indicator stops.
            3 -> { (_task_value as ArticleListFragment).refreshLayout?.setRefreshing(false) }
            4 -> throw IllegalStateException("kind 4: needs DelayedAction, which the sources lack")
            // Unlike kind 3, this path has no null check, so the binding must be reachable when
            // the task runs.
            5 -> { (_task_value as BestArticleFragment).binding.fragmentBestArticleLayoutRefreshList.setRefreshing(false) }
            6 -> throw IllegalStateException("kind 6: needs AnimatedDrawable, which the sources lack")
            7 -> throw IllegalStateException("kind 7: needs the GFP ad SDK's obfuscated internal member, which the GFP stand-in lacks")
            8 -> throw IllegalStateException("kind 8: needs Material's obfuscated internal CarouselLayoutManager member")
            9 -> throw IllegalStateException("kind 9: needs CameraController, which the sources lack")
            10 -> throw IllegalStateException("kind 10: needs keditor's CodeBlockEditorActivity, which the keditor stand-in lacks")

            11 -> {
                // The view is cast once and used for both steps: first the keyboard is folded,
                // then the move bar is displayed.
                val view = _task_value as CommentFindView
                view.foldKeyboard()
                view.displayMoveBar(true)
            }

            12 -> throw IllegalStateException("kind 12: needs PendingUpdate, which the sources lack")
            13 -> throw IllegalStateException("kind 13: needs BaseCommentViewHolder's setMoviePlayIcon and attachment, which it lacks")
            14 -> { (_task_value as CommentWriterView).focusAndShowKeyboard() }

            15 -> throw IllegalStateException("kind 15: needs LayoutInvalidator, which the sources lack")
            16 -> throw IllegalStateException("kind 16: needs RunnableSlots, which the sources lack")
            17 -> throw IllegalStateException("kind 17: needs PendingRefresh, which the sources lack")

            18 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = _task_value as Ref.ObjectRef<Function0<Unit>?>
                // The element is read when the task runs, not when it was created, so whichever
                // lambda was last stored in the ref is called. If the element has been set to
                // null, nothing happens.
                ref.element?.invoke()
            }

            19 -> throw IllegalStateException("kind 19: needs androidx.fragment's obfuscated internal transition classes")

            // Each view in the list is hidden with INVISIBLE, which keeps its layout space, unlike
            // GONE. An empty list does nothing.
            20 -> {
                @Suppress("UNCHECKED_CAST")
                for (view in _task_value as ArrayList<View>) view.visibility = View.INVISIBLE
            }

            21 -> throw IllegalStateException("kind 21: needs the GFP SDK's DeferredHolder, which the GFP stand-in lacks")

            22 -> throw IllegalStateException("kind 22: needs TapTracker, which the sources lack")

            23 -> {
                // First resets the reload button background by id, which is skipped if the view
                // has no such child. Then it stops any running animation on the loading image and
                // hides the image with GONE. A null loadingImage skips both of those steps.
                val view = _task_value as EmptyRetryView
                view.findViewById<View>(R.id.iv_reload)?.setBackgroundResource(R.drawable.btn_reload)
                view.loadingImage?.clearAnimation()
                view.loadingImage?.visibility = View.GONE
            }

            24 -> throw IllegalStateException("kind 24: needs WindowLayoutConsumer and WindowLayoutState, which the sources lack")
            25 -> throw IllegalStateException("kind 25: needs Firebase Installations' obfuscated internal class")
            26 -> throw IllegalStateException("kind 26: needs androidx.fragment's obfuscated internal FragmentManager field")
            27 -> throw IllegalStateException("kind 27: needs androidx.activity's private FullyDrawnReporter state")

            // Smoothly scrolls the adapter's list back to its first item, position 0.
            28 -> { (_task_value as HotplyBoardAdapter).recyclerView.smoothScrollToPosition(0) }

            else -> throw IllegalStateException("kind $_task_phase: needs ImageCommentView.isCommentVisible, which ImageCommentView lacks")
        }
    }
}
