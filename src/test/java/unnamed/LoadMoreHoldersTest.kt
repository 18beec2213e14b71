/*
 * Covers the load-more footer. Its item count follows the loading status: no row at first and for
 * Hide, one row for HasMoreItem and Retry. Its view holder shows the retry button after
 * bind(true). A click on retry calls the page request callback once and swaps the button for the
 * progress bar.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.articlelist.MoreLoadingStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadMoreHoldersTest {

    @Test
    fun theFooterRowFollowsTheListsLoadingStatus() {
        val footer = LoadMoreHolders(true) {}

        // Before any status is set the footer has no row, so nothing shows under the list.
        assertEquals(0, footer.itemCount)
        footer.isLoading = MoreLoadingStatus.HasMoreItem
        assertEquals(1, footer.itemCount)
        footer.isLoading = MoreLoadingStatus.Retry
        // Retry still takes one row, because the retry button lives in that row.
        assertEquals(1, footer.itemCount)
        footer.isLoading = MoreLoadingStatus.Hide
        assertEquals(0, footer.itemCount)
    }

    @Test
    fun theRetryButtonAsksForThePageAgainAndShowsTheProgressBar() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        var requests = 0
        // The lambda counts how many times the page is asked for again.
        val holder = LoadMoreHolders.LoadMoreViewHolder.create(FrameLayout(context), false) { requests++ }
        val retry = holder.itemView.findViewById<View>(R.id.load_more_retry)!!
        val progress = holder.itemView.findViewById<View>(R.id.load_more_progress)!!

        // bind(true) shows the retry state: the retry button visible and the progress bar gone.
        holder.bind(true)
        assertEquals(View.VISIBLE, retry.visibility)
        assertEquals(View.GONE, progress.visibility)

        // One click both asks for the page once and switches the row to its loading look.
        retry.performClick()
        assertEquals(1, requests)
        assertEquals(View.GONE, retry.visibility)
        assertEquals(View.VISIBLE, progress.visibility)
    }
}
