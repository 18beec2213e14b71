package unnamed


import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import java.util.function.Consumer

/**
 * A different class from the RxJava ActionConsumer (ActionConsumer.java) that shared its name: a
 * java.util.function.Consumer of views and view events.
 *
 * kind picks the branch, and first, second and obj are cast to the types that branch expects;
 * mismatched arguments throw ClassCastException.
 */
class ViewActionConsumer(
        private val kind: Int,
        private val first: Any?,
        private val second: Any?
) : Consumer<Any?> {
    override fun accept(obj: Any?) {
        when (kind) {
            0 -> {
                // Nothing in the project constructs kind 0; CommentProfileClickListener takes another CommentViewHolder than this body's.
                throw IllegalStateException("kind 0: not used by this app (comment view)")
            }

            1 -> {
                // Nothing in the project constructs kind 1; net.daum.android.cafe.activity.comment.CommentsFragment and CommentMenu are in no source.
                throw IllegalStateException("kind 1: not used by this app (comment screen)")
            }

            2 -> {
                // Nothing in the project constructs kind 2; PinchImageViewHolder is in no source.
                throw IllegalStateException("kind 2: not used by this app (image viewer)")
            }

            3 -> {
                // Nothing in the project constructs kind 3; its body needs FollowController's private binding.
                throw IllegalStateException("kind 3: not used by this app (profile view)")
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
                // Nothing in the project constructs kind 5; SearchContentsFragment has no getGrpCode/getViewModel.
                throw IllegalStateException("kind 5: not used by this app (search screen)")
            }

            else -> {
                // Nothing in the project constructs kind 6 (the else branch); its body needs crashlytics' internal ProfilingCoordinator.
                throw IllegalStateException("kind 6: firebase crashlytics's own lambda, not used by this app")
            }
        }
    }
}
