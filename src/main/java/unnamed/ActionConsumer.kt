/*
 * Runs a view action chosen by kind each time a value is accepted. Kind 3 makes the follow
 * controller's profile image clickable, and each click runs a DispatchingAction built from that
 * controller and member. Kind 4 puts the received bitmap into the question image view's detail
 * image and hides the other image view. Kinds 0, 1, 2 and 5, and any other value, throw
 * IllegalStateException on every call.
 */
package unnamed


import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import java.util.function.Consumer
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.model.profile.Member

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
                throw IllegalStateException("kind 0: needs a CommentProfileClickListener of BaseCommentViewHolder's CommentViewHolder (the sources' one takes the older CommentViewHolder)")
            }

            1 -> {
                throw IllegalStateException("kind 1: needs CommentsFragment.setCommentFindShowing and CommentMenu.TIP_OFF, which they lack")
            }

            2 -> {
                throw IllegalStateException("kind 2: needs PinchImageViewHolder and PinchImageLoadCallback, which the sources lack")
            }

            3 -> {
                val controller = first as FollowController
                val member = second as Member
                obj as Drawable

                val profileImage = controller.binding.profileImage
                // The action is built once per accept call and captured by the click lambda, so
                // every later click on the profile image runs it with the controller and member
                // given at construction.
                val dispatchingAction = DispatchingAction(
                        1,
                        controller,
                        member
                )
                profileImage.onClick { dispatchingAction() }
            }

            4 -> {
                val imageView = first as ApplyQuestionImageView
                val view = second as ImageView
                val bitmap = obj as Bitmap

                // The bitmap goes into the detail image and the view passed as second is set to
                // GONE, so that view stops taking layout space once the image arrives.
                val ivDetailImage = imageView.detailImageView
                ivDetailImage.setImageBitmap(bitmap)
                view.visibility = View.GONE
            }

            5 -> {
                throw IllegalStateException("kind 5: needs SearchContentsViewModel's uiState as a SelectedBoardState with a fldId, which they lack")
            }

            else -> {
                throw IllegalStateException("kind $kind: needs Firebase Crashlytics' internal ProfilingCoordinator and CrashlyticsReport.ProfilingManagerInfo")
            }
        }
    }
}
