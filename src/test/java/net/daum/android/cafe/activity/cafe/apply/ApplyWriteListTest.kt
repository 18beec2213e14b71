package net.daum.android.cafe.activity.cafe.apply

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.widget.cafelayout.tabbar.TabBarButton
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL
import java.time.Duration
import unnamed.DefaultUrlProvider

/**
 * An apply board of the cafe screen against the API stand-in (stubs/cafe-api, CAFE_API_URL; its seed's cafe1 board
 * "cleanup", one application a member, where the signed-in member is no admin and has not applied; another member
 * applied): the board opened from the cafe menu lists its applications; the list's apply button opens the form
 * (ApplyWriteActivity, for a result), and the sent application, handed back to the cafe screen, heads the board's list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ApplyWriteListTest {
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    private val base: String
        get() = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")

    /** The board's application ids, newest first, asked of the stand-in directly. */
    private fun standInApplications(): List<Int> {
        val list = JSONObject(URL(base.trimEnd('/') + "/v1/apply/articles/cafe1/cleanup?count=20").readText()).getJSONArray("histories")
        return (0 until list.length()).map { list.getJSONObject(it).getInt("articleId") }
    }

    /** The ids of the list's application rows (the adapter's first entry is its header row). */
    private fun rows(list: ApplyListFragment): List<Int> = list.adapter.histories.drop(1).map { it.articleId }

    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    @Test
    fun aSentApplicationHeadsTheBoardsList() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = CafeActivity.intent(ApplicationProvider.getApplicationContext())
            .startFragment(CafeFragmentType.CAFE_HOME).grpCode("cafe1").get()
        val cafe = Robolectric.buildActivity(CafeActivity::class.java, intent).setup()
        val activity = cafe.get()
        waitFor("the menu's boards") { activity.viewController.viewModel.boardsLiveData.value }

        activity.viewModel.onClickMenu()
        val menu = activity.binding.menuLayout.binding.recyclerView
        var row: View = waitFor("the apply board in the menu") {
            find(menu) { it is TextView && it.text.toString() == "Park cleanup" }
        }
        while (row.parent !== menu) row = row.parent as View
        row.performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.content_view) as NavHostFragment
        val list = waitFor("the board's applications") {
            (host.childFragmentManager.primaryNavigationFragment as? ApplyListFragment)?.takeIf { it.adapter?.histories?.size?.let { n -> n > 1 } == true }
        }
        val before = standInApplications()
        assertEquals(before, rows(list))

        list.cafeLayout.findTabBarButtonByType_Java(TabBarButton.Type.APPLY_START)!!.performClick()
        val started = waitFor("the form opening") { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(ApplyWriteActivity::class.java.name, started.intent.component?.className)
        cafe.pause().stop()
        val form = Robolectric.buildActivity(ApplyWriteActivity::class.java, started.intent).setup().get()
        val answer = waitFor("the form's question") {
            find(form.findViewById(R.id.fragment_apply_write_apply_form)) { it is EditText } as EditText?
        }
        // The counter reads on opening as it does after typing: the empty answer's count out of 200.
        assertEquals("0/200", form.findViewById<TextView>(R.id.item_request_form_text_type_limit).text.toString())
        answer.setText("Ten")
        // The counter counts a Latin letter as half a character, rounded up, out of 200.
        assertEquals("2/200", form.findViewById<TextView>(R.id.item_request_form_text_type_limit).text.toString())
        form.findViewById<View>(R.id.tab_bar_apply_complete).performClick()
        waitFor("the form closing once sent") { form.isFinishing.takeIf { it } }
        val sent = shadowOf(form)
        assertEquals(Activity.RESULT_OK, sent.resultCode)

        shadowOf(activity).receiveResult(started.intent, sent.resultCode, sent.resultIntent)
        cafe.restart().resume()
        val id = sent.resultIntent.getIntExtra(ApplyWriteActivity.ARTICLEID, 0)
        waitFor("the new application on the list") { rows(list).takeIf { it.firstOrNull() == id } }
        assertEquals(listOf(id) + before, rows(list))
        assertEquals(standInApplications(), rows(list))
    }

    @Test
    fun aPhotoPickerClosedWithoutAPhotoLeavesTheFormOpen() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = ApplyWriteActivity.newIntent(ApplicationProvider.getApplicationContext(), "cafe1", "cleanup", "Park cleanup", "", -1, false)
        val form = Robolectric.buildActivity(ApplyWriteActivity::class.java, intent).setup().get()
        // The picker closed by back answers RESULT_CANCELED with no data.
        form.onActivityResult(RequestCode.GET_PHOTO.code, Activity.RESULT_CANCELED, null)
        assertFalse(form.isFinishing)
    }
}
