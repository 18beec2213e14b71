package net.daum.android.cafe.activity.myhome

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.extension._lastClickedTime
import net.daum.android.cafe.widget.DraggableListView
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBar
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import net.daum.android.cafe.widget.errorlayout.ErrorLayout
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginRequestKey
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DaumLoginStateManager
import unnamed.DefaultUrlProvider
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The favorite cafes' order editing opened as My cafe's edit button opens it (EditMyCafeActivity.intent), for the
 * signed-in member, against the API stand-in (stubs/cafe-api, CAFE_API_URL): it lists the member's favorite cafes,
 * a cafe dragged by its grabber edge moves up, and the confirm button saves that order; with no favorite cafe the
 * screen shows the error layout in place of the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class EditMyCafeActivityTest {
    private val base = (System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
        ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")).trimEnd('/')

    /** The stand-in's favorite cafes of the member (grpcode to grpid), in their order. */
    private fun favorites(): List<Pair<String, String>> {
        val cafes = JSONObject(URL("$base/v1/favorite/cafes").readText()).getJSONArray("cafes")
        return (0 until cafes.length()).map { cafes.getJSONObject(it).let { c -> c.getString("grpcode") to c.getString("grpid") } }
    }

    private fun post(path: String, form: String) {
        val http = URL("$base/$path").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        http.outputStream.use { it.write(form.toByteArray()) }
        assertEquals(200, http.responseCode)
    }

    // The stand-in's data may outlive one test: each test puts the member's favorites back as they were.
    private val before = favorites()

    @After
    fun restoreTheFavorites() = post("v1/favorite/cafe/modify", "grpids=" + before.joinToString(",") { it.second })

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

    private fun open(): EditMyCafeActivity {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        CookieManager.getInstance().setCookie("daum.net", "HM_CU=token; Domain=.daum.net; Path=/")
        DaumLoginStateManager.setLogin(
            DaumLoginRequestKey.unspecified(), DaumLoginAccount("login-1", "user1", "daum-1", null, null, null, 7200),
        )
        // Kotlin reads EditMyCafeActivity.Companion as the nested class, not the Java static field; the companion
        // holds no state, so a new one builds the same intent as MyCafeFragment.onEditClick.
        val intent = EditMyCafeActivity.Companion(null).intent(ApplicationProvider.getApplicationContext()).get()
        return Robolectric.buildActivity(EditMyCafeActivity::class.java, intent).setup().get()
    }

    private fun titles(list: DraggableListView) =
        (0 until list.childCount).map { list.getChildAt(it).find(TextView::class.java).single().text.toString() }

    private fun touch(list: DraggableListView, action: Int, y: Float) {
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, list.width - 1f, y, 0)
        list.dispatchTouchEvent(event)
        event.recycle()
    }

    @Test
    fun aCafeDraggedUpIsSavedInItsNewPlace() {
        post("v1/favorite/cafe/modify", "grpids=1001,1002")
        val activity = open()
        val list = activity.findViewById<DraggableListView>(R.id.activity_edit_my_cafe_list)
        waitFor("the two favorite cafes") { list.takeIf { it.childCount == 2 } }
        assertEquals(listOf("Local Cafe", "Reading Club"), titles(list))

        // The second cafe, held at the row's right edge (its grabber), is dropped on the first row.
        val second = list.getChildAt(1)
        touch(list, MotionEvent.ACTION_DOWN, (second.top + second.bottom) / 2f)
        touch(list, MotionEvent.ACTION_MOVE, list.getChildAt(0).top + 1f)
        touch(list, MotionEvent.ACTION_UP, list.getChildAt(0).top + 1f)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Reading Club", "Local Cafe"), titles(list))

        // The click throttle keeps one last-click time for all views (extension._lastClickedTime).
        _lastClickedTime = 0L
        activity.window.decorView.find(NavigationBar::class.java).single().findButtonByType(NavigationButtonType.OK)!!.performClick()
        waitFor("the screen to close after the save") { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(listOf("cafe2", "cafe1"), favorites().map { it.first })
    }

    @Test
    fun withoutFavoriteCafesTheErrorLayoutTakesTheListsPlace() {
        post("v1/favorite/cafe/modify", "grpids=")
        val activity = open()
        val error = activity.findViewById<ErrorLayout>(R.id.activity_edit_my_cafe_error_layout)
        waitFor("the error layout") { error.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.activity_edit_my_cafe_layout_content).visibility)
        val ok = activity.window.decorView.find(NavigationBar::class.java).single().findButtonByType(NavigationButtonType.OK)!!
        assertEquals(View.GONE, ok.visibility)
    }
}
