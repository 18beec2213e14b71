package net.daum.android.cafe.activity.comment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.activity.comment.adapter.CommentsAdapter
import net.daum.android.cafe.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CommentListItem
import unnamed.DefaultUrlProvider
import java.net.URL
import java.time.Duration

/**
 * The comments screen opened as the article screen opens it (CommentsActivity.newIntent with the board type and a
 * finalized read position) against the API stand-in (stubs/cafe-api, CAFE_API_URL): its list shows the article's comments.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class CommentsActivityTest {
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            // The clock moves too, so the list's layout frames run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    /** The stand-in's comments of the article, asked of it directly (the whole list, oldest first). */
    private fun standInComments(grpcode: String, fldid: String, dataid: String): List<String> {
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        val list = JSONObject(URL(base.trimEnd('/') + "/v2/comment/$grpcode/$fldid/$dataid").readText()).getJSONArray("comment")
        return (0 until list.length()).map { list.getJSONObject(it).getString("content") }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theArticlesCommentsAreListed() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val expected = standInComments("cafe1", "free", "2")
        assertTrue("the stand-in holds comments for cafe1/free/2", expected.size > 1)

        val intent = CommentsActivity.newIntent(
            ApplicationProvider.getApplicationContext(), "cafe1", "free", "2", "B", LastReadCommentId(null, true),
        )
        val activity = Robolectric.buildActivity(CommentsActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val shown = waitFor("the comments in the list") {
            list.adapter?.let { it as? CommentsAdapter }?.currentList
                ?.filterIsInstance<CommentListItem.CommentItem>()?.takeIf { it.isNotEmpty() && list.childCount > 0 }
        }
        assertEquals(expected, shown.map { it.comment.content })
        val rows = texts(list)
        assertTrue(rows.toString(), expected.all { content -> rows.any { content in it } })
    }
}
