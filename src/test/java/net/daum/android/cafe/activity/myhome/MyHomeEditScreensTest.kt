package net.daum.android.cafe.activity.myhome

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.EditText
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.extension._lastClickedTime
import net.daum.android.cafe.model.bookmark.Bookmark
import net.daum.android.cafe.model.bookmark.ListTagsResult
import net.daum.android.cafe.model.bookmark.TagBookmark
import net.daum.android.cafe.widget.DraggableListView
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBar
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginRequestKey
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DaumLoginStateManager
import unnamed.DefaultUrlProvider
import java.net.URL
import java.time.Duration

/**
 * My cafe's two editors, opened with the intents their callers build, for the signed-in member, against the API
 * stand-in (stubs/cafe-api, CAFE_API_URL): the favorite boards' order (EditMyBoardActivity, from the boards page's
 * edit button, MyBoardController.onEditClick), where a board dragged up is saved in its new place; and a bookmark's
 * tags (EditMyTagActivity, from the bookmark tab's tag button, BookmarkFragment.editBookmarkTag), where a typed tag
 * is added and the finish button saves it on the bookmark.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class MyHomeEditScreensTest {
    private val base = (System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
        ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")).trimEnd('/')

    private fun standIn(path: String) = URL("$base/$path").readText()

    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 20 s for $what")
    }

    private fun <T> View.find(type: Class<T>): List<T> =
        listOfNotNull(type.takeIf { it.isInstance(this) }?.cast(this)) +
            ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).find(type) } } ?: emptyList())

    private fun clickOk(activity: Activity) {
        // The click throttle keeps one last-click time for all views (extension._lastClickedTime).
        _lastClickedTime = 0L
        activity.window.decorView.find(NavigationBar::class.java).single().findButtonByType(NavigationButtonType.OK)!!.performClick()
    }

    @Before
    fun signIn() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        CookieManager.getInstance().setCookie("daum.net", "HM_CU=token; Domain=.daum.net; Path=/")
        DaumLoginStateManager.setLogin(
            DaumLoginRequestKey.unspecified(), DaumLoginAccount("login-1", "user1", "daum-1", null, null, null, 7200),
        )
    }

    private fun touch(list: DraggableListView, action: Int, y: Float) {
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, list.width - 1f, y, 0)
        list.dispatchTouchEvent(event)
        event.recycle()
    }

    @Test
    fun aFavoriteBoardDraggedUpIsSavedInItsNewPlace() {
        // MyBoardController.onEditClick starts the screen with a plain intent. (The My cafe tab is not opened first:
        // its cafes page, which the pager keeps alive beside the boards page, fails on a cafe with new articles.)
        val intent = Intent(ApplicationProvider.getApplicationContext(), EditMyBoardActivity::class.java)
        val activity = Robolectric.buildActivity(EditMyBoardActivity::class.java, intent).setup().get()
        val list = activity.findViewById<DraggableListView>(R.id.activity_edit_my_board_list)
        val titles = { (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.item_edit_my_board_text_title).text.toString() } }
        waitFor("the member's two favorite boards") { list.takeIf { it.childCount == 2 } }
        assertEquals(listOf("Free board", "Books"), titles())

        // The second board, held at the row's right edge (its grabber), is dropped on the first row.
        val second = list.getChildAt(1)
        touch(list, MotionEvent.ACTION_DOWN, (second.top + second.bottom) / 2f)
        touch(list, MotionEvent.ACTION_MOVE, list.getChildAt(0).top + 1f)
        touch(list, MotionEvent.ACTION_UP, list.getChildAt(0).top + 1f)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Books", "Free board"), titles())

        clickOk(activity)
        waitFor("the screen to close after the save") { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val saved = JSONObject(standIn("v1/favorite/folders")).getJSONArray("favoriteFolders")
        assertEquals(listOf("books", "free"), (0 until saved.length()).map { saved.getJSONObject(it).getString("fldid") })
    }

    @Test
    fun aTypedTagIsSavedOnTheBookmark() {
        // BookmarkFragment.editBookmarkTag hands on the bookmark as the app read it and the member's tags.
        val gson = Gson()
        val bookmarks = JSONObject(standIn("v1/bookmarks?tagId=ALL&pageNo=0&noOfRowsPerPage=20")).getJSONArray("pins")
        val bookmark = gson.fromJson(bookmarks.getJSONObject(0).toString(), Bookmark::class.java)
        assertEquals(emptyList<Any>(), bookmark.tags)
        val tags = gson.fromJson(standIn("v1/tags"), ListTagsResult::class.java).tags
        val intent = EditMyTagActivity.IntentBuilder(ApplicationProvider.getApplicationContext()).bookmark(bookmark).tags(tags).get()
        val activity = Robolectric.buildActivity(EditMyTagActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<EditText>(R.id.fragment_edit_tag_input).setText("novels")
        activity.findViewById<View>(R.id.fragment_edit_tag_button_add).performClick()
        val added = activity.findViewById<ViewGroup>(R.id.fragment_edit_tag_tagview_added_tag)
        assertEquals(listOf("novels"), added.find(TextView::class.java).map { it.text.toString() })

        clickOk(activity)
        waitFor("the screen to close after the save") { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val saved = JSONObject(standIn("v1/bookmarks?tagId=ALL&pageNo=0&noOfRowsPerPage=20")).getJSONArray("pins")
            .getJSONObject(0).getJSONArray("tags")
        assertEquals(listOf("novels"), (0 until saved.length()).map { saved.getJSONObject(it).getString("tagString") })
    }

    @Test
    fun aTagClickedAfterATagWithoutTextIsAdded() {
        // The member's tags as handed on, one without text before the one that is clicked.
        val bookmarks = JSONObject(standIn("v1/bookmarks?tagId=ALL&pageNo=0&noOfRowsPerPage=20")).getJSONArray("pins")
        val bookmark = Gson().fromJson(bookmarks.getJSONObject(0).toString(), Bookmark::class.java)
        val tags = arrayListOf(TagBookmark(7, null), TagBookmark(8, "novels"))
        val intent = EditMyTagActivity.IntentBuilder(ApplicationProvider.getApplicationContext()).bookmark(bookmark).tags(tags).get()
        val activity = Robolectric.buildActivity(EditMyTagActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<ViewGroup>(R.id.fragment_edit_tag_tagview_all_tag).find(TextView::class.java)
            .first { it.text.toString() == "novels" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val added = activity.findViewById<ViewGroup>(R.id.fragment_edit_tag_tagview_added_tag)
        assertEquals(listOf("novels"), added.find(TextView::class.java).map { it.text.toString() })
    }
}
