/*
 * Loads the tables a post can be written to, based on the post's title and content, and reports
 * the user's choice as an event. fetchTableList toggles the loading dialog as states arrive. On
 * success it stores tiara info and copies the loaded item into state. selectTable then sends the
 * chosen table together with that tiara info and the position name. If selectTable runs before any
 * fetch succeeds, the event carries a null tiaraInfo.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.write.selecttable

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEach
import net.daum.android.cafe.external.tiara.TiaraContent
import net.daum.android.cafe.external.tiara.TiaraInfo
import net.daum.android.cafe.v5.domain.usecase.user.GetWriteSelectTableUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.base.CafeStateStoreViewModel
import net.daum.android.cafe.v5.presentation.model.WriteSelectTableItem
import net.daum.android.cafe.v5.presentation.model.WriteSelectTableInfo
import net.daum.android.cafe.v5.presentation.model.WriteSelectTableListType

class OtableWriteSelectTableViewModel(
    val getWriteSelectTableUseCase: GetWriteSelectTableUseCase,
    val title: String,
    val content: String,
    val selectTableActionPositionName: String?,
) : CafeStateStoreViewModel<OtableWriteSelectTableState, OtableWriteSelectTableEvent>(OtableWriteSelectTableState()) {
    /**
     * Stays null until a fetch succeeds, and each later success replaces it.
     */
    private var tiaraInfo: TiaraInfo? = null

    fun fetchTableList(): Job =
        stateValueFlow {
            // The tiara info is captured as a side effect here, before the result is copied into
            // state below; the loading dialog shows while the list loads.
            getWriteSelectTableUseCase(title, content).onEach { state ->
                showLoadingDialog.tryEmit(state is CafeAsyncState.Loading)
                // Loading and error states return here, so an earlier tiaraInfo is kept rather
                // than cleared.
                val selectWriteSelectTableItem = (state as? CafeAsyncState.Success)?.data ?: return@onEach
                tiaraInfo = TiaraInfo(
                    onSearchedTables = selectWriteSelectTableItem.recommendTables.map {
                        // Each recommended table id becomes a string, in list order; for example,
                        // ids 3 and 17 give "3" and "17".
                        it.tableId.toString()
                    },
                    selectableTiaraLog = TiaraContent(
                        title = selectWriteSelectTableItem.title,
                        content = selectWriteSelectTableItem.parsedContent
                    )
                )
            }
        }.mapIfSuccess<WriteSelectTableItem> { selectWriteSelectTableItem ->
            copy(selectWriteSelectTableItem = selectWriteSelectTableItem)
        }.launchInScopeWithState()

    /**
     * The list type may be null and is forwarded unchanged with the table into a single event.
     */
    fun selectTable(writeSelectTableListType: WriteSelectTableListType?, table: WriteSelectTableInfo) {
        setEvent(
            OtableWriteSelectTableEvent(
                selectTable = table,
                writeSelectTableListType = writeSelectTableListType,
                tiaraInfo = tiaraInfo,
                selectTableActionPositionName = selectTableActionPositionName
            )
        )
    }

    /** Builds the view model of one post (its title and content) and the position the pick was opened from. */
    interface Factory {
        fun create(title: String?, content: String?, selectTableActionPositionName: String?): OtableWriteSelectTableViewModel
    }
}
