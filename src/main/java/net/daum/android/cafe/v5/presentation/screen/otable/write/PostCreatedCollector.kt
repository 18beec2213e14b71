/*
 * Receives each created post id, sends a WriteSuccessEvent with the table id, post id and title to
 * the view model's uiEvent, then marks that post as read for the table.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.write

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.model.history.ReadUnreadCheckable
import net.daum.android.cafe.v5.domain.model.PostIdModel

internal class PostCreatedCollector(
    private val viewModel: OtableWriteViewModel,
    private val table: OtableWriteMode.WriteWithTable,
    private val title: String,
) : FlowCollector<PostIdModel> {
    override suspend fun emit(value: PostIdModel) {
        viewModel.emit(
            viewModel.uiEvent,
            WriteSuccessEvent(table.writeTargetTable.tableId, value.postId, title),
        )

        // Runs after the event emit returns, using the same table id and post id as the event.
        viewModel.updateReadPostUseCase(
            ReadUnreadCheckable.createTableParam(
                table.writeTargetTable.tableId,
                value.postId,
            ),
        )
    }
}
