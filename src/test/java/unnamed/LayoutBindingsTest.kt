/*
 * Inflates several view bindings and checks that each binding field is the same view object that
 * its id finds in the inflated tree.
 */
package unnamed

import android.view.LayoutInflater
import net.daum.android.cafe.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun rowAndPopupBindingsFindTheirViews() {
        val draft = ListItemDraftBinding.inflate(inflater)
        // assertSame checks identity, so a field bound to another view, even one with the same id,
        // would fail.
        assertSame(draft.subject, draft.root.findViewById(R.id.subject))
        assertSame(draft.date, draft.root.findViewById(R.id.date))

        // This binding takes a parent and an attach flag; a null parent with false inflates the
        // row on its own.
        val follower = ProfileFollowerItemBinding.inflate(inflater, null, false)
        assertSame(follower.tvRolename, follower.root.findViewById(R.id.tv_rolename))
        // rootLayout is the root view itself, not a child inside it.
        assertSame(follower.rootLayout, follower.root)

        val popup = PopupHelpBinding.inflate(inflater)
        assertSame(popup.tvHelp, popup.root.findViewById(R.id.tv_help))

        val comment = ViewImageViewerCommentBinding.inflate(inflater)
        // The comment text view is found by its id from the popup's root, even when it is nested
        // inside other views.
        assertSame(comment.svCommentText, comment.root.findViewById(R.id.sv_comment_text))
    }
}
