/*
 * Opens the table home screen when an OpenTableHome event arrives, starting OtableActivity with
 * the event's table id, and ignores other table UI events.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import net.daum.android.cafe.v5.presentation.screen.drawer.OpenTableHome
import net.daum.android.cafe.v5.presentation.screen.drawer.TableUiEvent
import net.daum.android.cafe.v5.presentation.screen.otable.OtableActivity

internal class TableUiEventCollector(private val fragment: OcafeMainFragment) {
    suspend fun invoke(event: TableUiEvent) {
        if (event is OpenTableHome) {
            // requireContext throws IllegalStateException if the fragment is not attached to a
            // context when the event is collected.
            val context = fragment.requireContext()
            fragment.startActivity(OtableActivity.newIntentForHome(context, event.tableId))
        }
    }
}
