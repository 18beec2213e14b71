/*
 * Builds OtableWriteActivity from its intents under Robolectric and drives its view model
 * directly. A write opened without a table must emit selectTableEvent and hold back the write
 * callback until setSelectedTable supplies a table. A write opened with a table keeps that table
 * when setSelectedTable is called later.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.write

import android.content.Intent
import android.os.Looper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.v5.presentation.model.TableType
import net.daum.android.cafe.v5.presentation.model.WriteTargetTable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The table write screen's view model as Hilt makes it from the activity's mode: only a fresh write chooses its table. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class OtableWriteActivityTest {
    private val context get() = ApplicationProvider.getApplicationContext<MainApplication>()

    // The view model as the activity's onCreate makes it from its intent (with its grammar-check view model).
    private fun viewModel(intent: Intent): OtableWriteViewModel {
        // Only create is run: the view model exists once onCreate has run, and the screen is never
        // started.
        val controller = Robolectric.buildActivity(OtableWriteActivity::class.java, intent)
        controller.create()
        return controller.get().viewModel
    }

    @Test
    fun aFreshWriteAsksForATableBeforeWriting() {
        val vm = viewModel(OtableWriteActivity.newIntentForWrite(context, "profile1"))
        val written = mutableListOf<String>()
        val asked = mutableListOf<Unit>()
        // MainScope dispatches on the main looper, so the collector only gathers events when the
        // looper is idled below.
        val asking = MainScope().launch { vm.selectTableEvent.collect { asked += it } }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(vm.tableNameFlow.value)

        // With no table chosen yet, this call must emit one select-table event and must not invoke
        // the callback.
        vm.writeWithTable("title") { written += it }
        shadowOf(Looper.getMainLooper()).idle()
        // The collector is cancelled before the assertions so it does not outlive the test.
        asking.cancel()
        assertEquals(listOf(Unit), asked)
        assertEquals(emptyList<String>(), written)

        vm.setSelectedTable(WriteTargetTable(7, "Table A", TableType.Public))
        // Once a table is set, the callback runs with the title without any idling, so the write
        // goes through in the same call.
        vm.writeWithTable("title") { written += it }
        assertEquals(listOf("Table A", 7L), listOf(vm.tableNameFlow.value, vm.mode.writeTargetTable?.tableId))
        assertEquals(listOf("title"), written)
    }

    @Test
    fun aWriteInAGivenTableKeepsIt() {
        val intent = OtableWriteActivity.newIntentForWriteWithTable(context, 7, "Table A", TableType.Public)
        val vm = viewModel(intent)

        // A different table is offered here, but the tableNameFlow value and tableId still come
        // out as Table A and 7.
        vm.setSelectedTable(WriteTargetTable(8, "Table B", TableType.Public))
        assertEquals(listOf("Table A", 7L), listOf(vm.tableNameFlow.value, vm.mode.writeTargetTable?.tableId))
    }
}
