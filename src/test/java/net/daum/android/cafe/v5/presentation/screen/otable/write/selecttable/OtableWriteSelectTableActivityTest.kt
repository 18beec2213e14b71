package net.daum.android.cafe.v5.presentation.screen.otable.write.selecttable

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.model.WriteSelectTableListType
import net.daum.android.cafe.v5.presentation.screen.otable.write.OtableWriteActivity
import net.daum.android.cafe.v5.presentation.screen.otable.write.OtableWriteActivity.SelectTableActionPosition
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The write screen's table choice against the API stand-in (stubs/cafe-api, CAFE_API_URL; its seed's tables and the
 * member's favourites): opened from the write screen with the post written so far, it lists the tables by place, and the
 * table picked goes back to the write screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class OtableWriteSelectTableActivityTest {
    private val screens = mutableListOf<ActivityController<*>>()

    /**
     * Closes the screens and runs the compose work they left on the main looper: compose's main dispatcher, one for
     * the whole JVM, would otherwise wait for it forever and no later test's screen would compose.
     */
    @After
    fun closeTheScreensAndRunTheirMainThreadWork() {
        screens.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            get()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("waited 30 s for $what")
    }

    @Test
    fun theTablesForThePostAreListedAndThePickedOneGoesBackToTheWriteScreen() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        val write = Robolectric.buildActivity(OtableWriteActivity::class.java, OtableWriteActivity.newIntentForWrite(context, "profile1"))
            .also { screens += it }.setup().get()
        write.findViewById<android.widget.EditText>(R.id.et_title).setText("Bread at home")
        write.launchSelectTable(SelectTableActionPosition.SELECTOR)
        val asked = shadowOf(write).nextStartedActivityForResult

        val select = Robolectric.buildActivity(OtableWriteSelectTableActivity::class.java, asked.intent).also { screens += it }.setup().get()
        val vm = ViewModelProvider(select)[OtableWriteSelectTableViewModel::class.java]
        val tables = waitFor("the tables") { vm.currentState.selectWriteSelectTableItem }
        // The post's words are in the cooking table's posts; the member follows tables 2 and 5.
        assertEquals(listOf(2L), tables.recommendTables.map { it.tableId })
        assertEquals(listOf(2L, 5L), tables.favoriteTables.map { it.tableId })
        assertEquals("Bread at home", tables.title)

        vm.selectTable(WriteSelectTableListType.Favorite, tables.favoriteTables[1])
        waitFor("the pick") { select.isFinishing.takeIf { it } }
        val result = shadowOf(select)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("favorite_table", result.resultIntent.getStringExtra(OtableWriteSelectTableActivity.SELECT_TABLE_SECTION_NAME))

        shadowOf(write).receiveResult(asked.intent, result.resultCode, result.resultIntent)
        waitFor("the write screen's table") { write.viewModel.tableNameFlow.value?.takeIf { it == "Exam Prep Room" } }
        assertTrue(write.viewModel.mode.writeTargetTable?.tableId == 5L)
    }
}
