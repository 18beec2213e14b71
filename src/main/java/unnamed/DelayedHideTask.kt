package unnamed

import net.daum.android.cafe.R

import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.view.View
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.carousel.CarouselLayoutManager
import com.kakao.emoticon.ui.widget.EmptyRetryView
import com.kakao.keditor.plugin.pluginspec.codeblock.editor.CodeBlockEditorActivity
import com.naver.ads.deferred.CallableDeferredNode
import kotlin.jvm.internal.Ref
import net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment
import net.daum.android.cafe.activity.cafe.home.tabs.best.BestArticleFragment
import net.daum.android.cafe.activity.comment.adapter.BaseCommentViewHolder
import net.daum.android.cafe.activity.comment.commentfind.view.CommentFindView
import net.daum.android.cafe.activity.image.ImageCommentView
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
            0 -> { (_task_value as NativeAdRequestFactory).request() }

            1 -> {
                val view = _task_value as AndroidComposeViewAccessibilityDelegateCompat
                // Each trace section ends in finally, so an exception cannot leave a section open.
                // Layout is brought up to date before semantics are checked.
                Trace.beginSection("Compose:semantics:measureAndLayout")
                try {
                    view.Z.measureAndLayout()
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges")
                try {
                    view.c()
                } finally {
                    Trace.endSection()
                }
                view.H0 = false
            }

            2 -> { // dispatches the due animation frame callbacks
                val handler = (_task_value as AnimationFrameHandler).callbackDispatcher.handler as AnimationFrameHandler
                // The frame time is read once, so every callback in this pass gets the same value.
                val frameTime = SystemClock.uptimeMillis()
                val callbacks = handler.animationCallbacks
                val currentTime = SystemClock.uptimeMillis()
                var index = 0
                // Callbacks removed meanwhile show up as null slots and are skipped here. They are
                // compacted below only when callbacksDirty is set.
                while (index < callbacks.size) {
                    val callback = callbacks[index] as AnimationFrameCallback?
                    index++
                    if (callback != null) {
                        val startTimes = handler.delayedStartTimes
                        val startTime = startTimes.get(callback) as Long?
                        if (startTime != null) {
                            // callbacks whose delayed start has not been reached yet are skipped
                            if (startTime >= currentTime) {
                                continue
                            }
                            startTimes.remove(callback)
                        }
                        callback.doAnimationFrame(frameTime)
                    }
                }
                if (handler.callbacksDirty) {
                    // Walks backwards so removeAt does not shift slots that are still to be
                    // checked.
                    for (i in callbacks.size - 1 downTo 0) {
                        if (callbacks[i] == null) {
                            callbacks.removeAt(i)
                        }
                    }
                    // On API 33+, the duration-scale listener is dropped once no callbacks are
                    // left.
                    if (callbacks.size == 0 && Build.VERSION.SDK_INT >= 33) {
                        handler.mDurationScaleChangeListener.unregister()
                    }
                    handler.callbacksDirty = false
                }
                // Another frame is requested only while callbacks remain, which ends the loop when
                // the list is empty.
                if (callbacks.size > 0) {
                    (handler.frameCallbackProvider as FrameCallbackPoster).postFrameCallback(handler.frameCallback)
                }
            }

            3 -> { (_task_value as ArticleListFragment).refreshLayout?.setRefreshing(false) }

            4 -> { DelayedAction.perform(_task_value as DelayedAction) }

            5 -> { (_task_value as BestArticleFragment).binding.fragmentBestArticleLayoutRefreshList.setRefreshing(false) }

            6 -> {
                val ad = _task_value as AnimatedDrawable
                ad.stop()
                ad.setLoopCount(10)
                ad.start()
            }

            7 -> { CallableDeferredNode.a(_task_value as CallableDeferredNode<*>) }

            8 -> { (_task_value as CarouselLayoutManager).u() }

            9 -> { (_task_value as CameraController).startCamera(true) }

            10 -> { CodeBlockEditorActivity.v(_task_value as CodeBlockEditorActivity) }

            11 -> {
                val view = _task_value as CommentFindView
                // The keyboard is hidden before the move bar is shown.
                view.commentInput.hideKeyboard()
                view.displayMoveBar(true)
            }

            12 -> { PendingUpdate.dispatch(_task_value as PendingUpdate) }

            13 -> {
                val holder = _task_value as BaseCommentViewHolder.HighlightViewHolder.CommentViewHolder
                BaseCommentViewHolder.HighlightViewHolder.CommentViewHolder.setMoviePlayIcon(holder.binding.ivAttachMoviePlay, holder.attachment)
            }

            14 -> { (_task_value as CommentWriterView).updateWriterState() }

            15 -> { (_task_value as LayoutInvalidator).view.requestLayout() }

            16 -> {
                val slot = _task_value as RunnableSlots.Slot
                val runnable = slot.pendingRunnable
                // The slot is cleared only after the runnable returns. If it throws, the runnable
                // stays pending.
                if (runnable != null) {
                    runnable.run()
                    slot.pendingRunnable = null
                }
            }

            17 -> { PendingRefresh.refresh(_task_value as PendingRefresh) }

            18 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = _task_value as Ref.ObjectRef<Function0<Unit>?>
                // Does nothing when the reference holds null.
                ref.element?.invoke()
            }

            19 -> {
                val info = _task_value as androidx.fragment.app.e.e_2
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for all operations has completed")
                }
                // Runs after all transitions finish. Each operation in the group gets its effect
                // completed with the same info.
                for (op in info.c) {
                    (op as androidx.fragment.app.e.f).operation.completeEffect(info)
                }
            }

            20 -> {
                @Suppress("UNCHECKED_CAST")
                (_task_value as ArrayList<View>).setViewVisibility(View.INVISIBLE)
            }

            21 -> { DeferredHolder.invokeDeferred(_task_value as DeferredHolder) }

            22 -> {
                val tt = _task_value as TapTracker
                val isDeleting = tt.autoCompleteTextView.isPopupShowing
                // The stored flag still holds the previous state during this call and is updated
                // only afterwards.
                tt.updatePopupShowing(isDeleting)
                tt.popupShowing = isDeleting
            }

            23 -> {
                val view = _task_value as EmptyRetryView
                view.findViewById<View>(R.id.iv_reload).setBackgroundResource(R.drawable.btn_reload)
                view.b0.clearAnimation()
                view.b0.visibility = View.GONE
            }

            24 -> { (_task_value as WindowLayoutConsumer).accept(WindowLayoutState(emptyList())) }

            25 -> { (_task_value as com.google.firebase.installations.a).a(false) }

            26 -> {
                for (listener in (_task_value as FragmentManager).o) {
                    (listener as BackStackChangeCallback).onBackStackChangeCancelled()
                }
            }

            27 -> {
                val tracker = _task_value as FullyDrawnTracker
                // Everything happens under the tracker lock. reportPosted is cleared so a later
                // report can be posted. The callback fires only when no reporters remain and it
                // has not fired already.
                synchronized(tracker.lock) {
                    tracker.reportPosted = false
                    if (tracker.reporterCount == 0 && !tracker.reportedFullyDrawn) {
                        tracker.onReportFullyDrawn.invoke()
                        tracker.fullyDrawnReported()
                    }
                }
            }

            28 -> { (_task_value as HotplyBoardAdapter).recyclerView.smoothScrollToPosition(0) }

            else -> {
                val view = _task_value as ImageCommentView
                val binding = view.binding
                // Only acts while comments are visible. A background that is not a
                // TransitionDrawable skips the 300 ms reverse fade, but the root is still made
                // non-clickable and the comment area is still dimmed.
                if (view.isCommentVisible) {
                    val background = binding.root.background
                    if (background is TransitionDrawable) {
                        background.reverseTransition(300)
                    }
                    binding.root.isClickable = false
                    binding.llCommentArea.setBackgroundColor(view.context.getColor(R.color.dim_80))
                }
            }
        }
    }
}
