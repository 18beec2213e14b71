package unnamed

import net.daum.android.cafe.R

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import java.util.function.Consumer
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.cafe.search.SearchContentsFragment
import net.daum.android.cafe.activity.cafe.search.SelectedBoardState
import net.daum.android.cafe.activity.comment.CommentsFragment
import net.daum.android.cafe.activity.comment.menu.CommentMenu
import net.daum.android.cafe.activity.comment.adapter.BaseCommentViewHolder
import net.daum.android.cafe.activity.setting.SettingActivity
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.external.imageload.ImageLoader
import net.daum.android.cafe.model.Comment
import net.daum.android.cafe.model.profile.Member

/**
 * kind picks the branch, and first, second and obj are cast to the types that branch expects;
 * mismatched arguments throw ClassCastException.
 */
class ActionConsumer(
        private val kind: Int,
        private val first: Any?,
        private val second: Any?
) : Consumer<Any?> {
    override fun accept(obj: Any?) {
        when (kind) {
            0 -> {
                val holder = first as BaseCommentViewHolder.HighlightViewHolder.CommentViewHolder
                val comment = second as Comment
                val view = obj as View

                val onClickListener = CommentProfileClickListener(holder, comment)
                view.setOnClickListener(onClickListener)
            }

            1 -> {
                val fragment = first as CommentsFragment
                val comment: Comment = second as Comment
                val menu = obj as CommentMenu

                when (menu) {
                    CommentMenu.REPLY -> {
                        // Reply and edit hide comment find before opening a form; the other
                        // actions leave it as it is.
                        fragment.setCommentFindShowing(false)
                        fragment.getActivityViewModel().openReplyForm(comment)
                    }
                    CommentMenu.EDIT -> {
                        fragment.setCommentFindShowing(false)
                        fragment.getActivityViewModel().openEditForm(comment)
                    }
                    CommentMenu.COPY -> {
                        val content = comment.content
                        val context = fragment.binding.root.context
                        ClipboardUtil.copy(context, content, R.string.comment_copy_message, R.string.comment_copy_message_empty)
                    }
                    CommentMenu.SPAM -> {
                        fragment.getActivityViewModel().spam(comment)
                    }
                    CommentMenu.DELETE -> {
                        fragment.getActivityViewModel().delete(comment)
                    }
                    CommentMenu.BLOCK -> {
                        val context = fragment.requireContext()
                        // Blocking goes through BlockManager's dialog rather than straight to the
                        // view model.
                        val runnable = BlockCommentRunnable(fragment, comment, 1)
                        BlockManager.showBlockDialog(context, runnable)
                    }
                    CommentMenu.REPORT_SPAM -> {
                        fragment.getActivityViewModel().openSpamReport(comment)
                    }
                    CommentMenu.TIP_OFF -> {
                        fragment.getActivityViewModel().openTipOff(comment)
                    }
                    CommentMenu.VIEW_PROFILE -> {
                        fragment.getActivityViewModel().openProfile(comment)
                    }
                }
            }

            2 -> {
                val holder = first as PinchImageViewHolder
                val url = second as String
                val drawable = obj as Drawable
                val binding = holder.binding

                // Bitmaps over 100 MB are loaded from a file instead of being shown directly
                if (drawable is BitmapDrawable && drawable.bitmap.byteCount > 104857600) {
                    val context = holder.itemView.context
                    val state = PinchImageLoadCallback(holder, 2)
                    val state2 = PinchImageLoadCallback(holder, 3)
                    val callback = PinchImageLoadCallback(holder, 4)
                    ImageLoader.loadFile(context, url, state, state2, callback)
                } else {
                    val pinchImageView = binding.pinchImageView
                    pinchImageView.setVisibility(View.VISIBLE)
                    binding.pinchImageView.setImageDrawable(drawable)
                    // Any previous animation is stopped and dropped before the new drawable may
                    // take its place, so at most one animatable per holder keeps running.
                    holder.animatable?.stop()
                    holder.animatable = null
                    if (drawable is Animatable) {
                        holder.animatable = drawable
                        drawable.start()
                    }
                    val progressBar = binding.progressBar
                    progressBar.setVisibility(View.GONE)
                }
            }

            3 -> {
                val controller = first as FollowController
                val member = second as Member
                obj as Drawable

                val profileImage = controller.binding.profileImage
                val dispatchingAction = DispatchingAction(
                        1,
                        controller,
                        member
                )
                profileImage.onClick(action = dispatchingAction)
            }

            4 -> {
                val imageView = first as ApplyQuestionImageView
                val view = second as ImageView
                val bitmap = obj as Bitmap

                val ivDetailImage = imageView.detailImageView
                ivDetailImage.setImageBitmap(bitmap)
                view.visibility = View.GONE
            }

            5 -> {
                val context = first as Context

                val fragment = second as SearchContentsFragment
                val keyword = obj as String

                val grpCode = fragment.getGrpCode()
                // Requires uiState to hold a SelectedBoardState; any other state throws
                // ClassCastException here.
                val state = fragment.getViewModel().uiState.value as SelectedBoardState
                val fldId = state.fldId

                SettingActivity.intent(context)
                        .fragmentType(CafeFragmentType.KEYWORD_NOTI_SETTING)
                        .grpCode(grpCode)
                        .fldId(fldId)
                        .keyword(keyword)
                        .start()
            }

            else -> {
                // Every kind other than 0 to 5 ends up here.
                val coordinator = first as ProfilingCoordinator
                val sessionId = second as String
                // The Int? cast accepts null, which is passed to setTrigger unchanged.
                val trigger = obj as Int?

                coordinator.reportPersistence.persistProfilingManagerInfo(
                        CrashlyticsReport.ProfilingManagerInfo.builder()
                                .setProfilingTrigger(
                                        CrashlyticsReport.ProfilingManagerInfo.ProfilingTrigger.builder()
                                                .setTrigger(trigger)
                                                .build()
                                )
                                .build(),
                        sessionId
                )
            }
        }
    }
}
