/*
 * Responds to a post deletion by leaving the post screen and telling the screen that is returned
 * to that the post is gone.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import postevent.PostDeleted
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.presentation.screen.otable.OtableActivity

internal class PostDeletedCollector(private val fragment: OtablePostFragment) : FlowCollector<PostDeleted> {
    override suspend fun emit(value: PostDeleted) {
        // The result is set before navigating, so it is already in place when the previous
        // destination comes back.
        fragment.setFragmentResult("OTABLE_POST_REQUEST_KEY", bundleOf("IS_DELETED" to true))
        val hasNavigatedBack = fragment.findNavController().navigateUp()
        // If there is nothing to navigate up to, the deletion goes out through the activity result
        // with the post id, and the activity is closed.
        if (!hasNavigatedBack) {
            (fragment.activity as? OtableActivity)?.setResultWithIntent { putDeletedPostId(value, this) }
            fragment.finishPage()
        }
    }

    private fun putDeletedPostId(value: PostDeleted, intent: Intent) = intent.putExtra("DELTED_POST_ID", value.postId)

    /** Closes the table screen that shows the post. */
    private fun OtablePostFragment.finishPage() {
        activity?.finish()
    }
}
