package eventbus

import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.screen.otable.TableFavoriteStateInfo

/**
 * Carries a table's new favorite / new-post-notice state from the screen that changed it to the
 * other open-cafe screens that show the same table.
 */
class FavoriteStateEventBus : CafeFlow {
    private val eventFlow = CafeFlow.sharedFlow<TableFavoriteStateInfo>()
    val events get() = eventFlow

    fun produceEvent(event: TableFavoriteStateInfo) {
        eventFlow.tryEmit(event)
    }
}
