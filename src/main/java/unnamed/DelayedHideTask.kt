package unnamed

import net.daum.android.cafe.R

import android.view.View
import com.kakao.emoticon.ui.widget.EmptyRetryView
import kotlin.jvm.internal.Ref
import net.daum.android.cafe.activity.comment.commentfind.view.CommentFindView
import net.daum.android.cafe.widget.commentwriter.CommentWriterView

/**
 * One Runnable serves many unrelated delayed actions. _task_phase picks both the action and the
 * type _task_value is cast to, so a mismatched pair throws ClassCastException. Any phase outside
 * 0–28 runs the ImageCommentView branch.
 */
internal class DelayedHideTask(
    private val _task_value: Any,
    private val _task_phase: Int
) : Runnable {

    override fun run() {
        when (_task_phase) {
            // NativeAdRequestFactory exists nowhere and nothing constructs kind 0.
            0 -> throw IllegalStateException("kind 0: an older lambda of NativeAdRequestFactory, not used by this app")
            // Compose's semantics-check lambda: AndroidComposeViewAccessibilityDelegateCompat is internal.
            1 -> throw IllegalStateException("kind 1: Compose's own lambda, not used by this app")
            // The AnimationHandler frame lambda of androidx: its handler state is internal to the library.
            2 -> throw IllegalStateException("kind 2: androidx's own lambda, not used by this app")
            // ArticleListFragment keeps refreshLayout private and nothing constructs kind 3.
            3 -> throw IllegalStateException("kind 3: an older lambda of ArticleListFragment, not used by this app")
            // DelayedAction exists nowhere and nothing constructs kind 4.
            4 -> throw IllegalStateException("kind 4: an older lambda of DelayedAction, not used by this app")
            // BestArticleFragment keeps binding private and nothing constructs kind 5.
            5 -> throw IllegalStateException("kind 5: an older lambda of BestArticleFragment, not used by this app")
            // AnimatedDrawable exists nowhere and nothing constructs kind 6.
            6 -> throw IllegalStateException("kind 6: an older lambda of AnimatedDrawable, not used by this app")
            // The naver ad SDK's deferred lambda: it calls an obfuscated internal member.
            7 -> throw IllegalStateException("kind 7: the naver gfp ad SDK's own lambda, not used by this app")
            // Material CarouselLayoutManager's lambda: it calls an obfuscated internal member.
            8 -> throw IllegalStateException("kind 8: Material's own lambda, not used by this app")
            // CameraController exists nowhere and nothing constructs kind 9.
            9 -> throw IllegalStateException("kind 9: an older lambda of CameraController, not used by this app")
            // keditor's CodeBlockEditorActivity lambda: it calls an obfuscated internal member.
            10 -> throw IllegalStateException("kind 10: keditor's own lambda, not used by this app")

            11 -> {
                val view = _task_value as CommentFindView
                // The keyboard is hidden before the move bar is shown.
                view.foldKeyboard()
                view.displayMoveBar(true)
            }

            // PendingUpdate exists nowhere and nothing constructs kind 12.
            12 -> throw IllegalStateException("kind 12: an older lambda of PendingUpdate, not used by this app")
            // BaseCommentViewHolder has no setMoviePlayIcon/attachment now and nothing constructs kind 13.
            13 -> throw IllegalStateException("kind 13: an older lambda of BaseCommentViewHolder, not used by this app")
            14 -> { (_task_value as CommentWriterView).focusAndShowKeyboard() }

            // LayoutInvalidator exists nowhere and nothing constructs kind 15.
            15 -> throw IllegalStateException("kind 15: an older lambda of LayoutInvalidator, not used by this app")
            // RunnableSlots exists nowhere and nothing constructs kind 16.
            16 -> throw IllegalStateException("kind 16: an older lambda of RunnableSlots, not used by this app")
            // Only a kotlin-stdlib copy (NavigationInputSupplier) constructs kind 17; PendingRefresh exists nowhere.
            17 -> throw IllegalStateException("kind 17: kotlin-stdlib's own lambda, not used by this app")

            18 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = _task_value as Ref.ObjectRef<Function0<Unit>?>
                // Does nothing when the reference holds null.
                ref.element?.invoke()
            }

            // The fragment library's transition lambda: it reads obfuscated internal classes.
            19 -> throw IllegalStateException("kind 19: androidx.fragment's own lambda, not used by this app")

            20 -> {
                @Suppress("UNCHECKED_CAST")
                for (view in _task_value as ArrayList<View>) view.visibility = View.INVISIBLE
            }

            // Only DeferredHolder (the naver gfp SDK's deferred, none of the app's) builds kind 21.
            21 -> throw IllegalStateException("kind 21: the naver gfp SDK's own lambda, not used by this app")

            // TapTracker exists nowhere and nothing constructs kind 22.
            22 -> throw IllegalStateException("kind 22: an older lambda of TapTracker, not used by this app")

            23 -> {
                val view = _task_value as EmptyRetryView
                view.findViewById<View>(R.id.iv_reload)?.setBackgroundResource(R.drawable.btn_reload)
                view.loadingImage?.clearAnimation()
                view.loadingImage?.visibility = View.GONE
            }

            // The window library's layout lambda: WindowLayoutConsumer/WindowLayoutState exist nowhere.
            24 -> throw IllegalStateException("kind 24: androidx.window's own lambda, not used by this app")
            // Firebase Installations' lambda: it calls an obfuscated internal class.
            25 -> throw IllegalStateException("kind 25: Firebase Installations' own lambda, not used by this app")
            // FragmentManager's back-stack lambda: it reads an obfuscated internal field.
            26 -> throw IllegalStateException("kind 26: androidx.fragment's own lambda, not used by this app")
            // androidx.activity's FullyDrawnReporter lambda: its state is private to the library.
            27 -> throw IllegalStateException("kind 27: androidx.activity's own lambda, not used by this app")

            28 -> { (_task_value as HotplyBoardAdapter).recyclerView.smoothScrollToPosition(0) }

            // ImageCommentView keeps binding private, has no isCommentVisible, and nothing constructs this kind.
            else -> throw IllegalStateException("kind $_task_phase: an older lambda of ImageCommentView, not used by this app")
        }
    }
}
