/*
 * Turns editor upload events into effects on the write view model. Progress events update the
 * progress dialog with total, uploaded and progress values. A completed event does nothing here. A
 * cancel runs the caller's callback, then cancels the upload job. A failure shows an alert built
 * from the event's message id and closes the progress dialog.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.write

import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.domain.usecase.upload.keditor.KeditorUploadCanceled
import net.daum.android.cafe.v5.domain.usecase.upload.keditor.KeditorUploadEvent
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

class UploadItemsCollector(
    private val viewModel: OtableWriteViewModel,
    private val onCancel: () -> Unit,
) : FlowCollector<KeditorUploadEvent> {

    override suspend fun emit(value: KeditorUploadEvent) {
        with(viewModel) {
            when (value) {
                is KeditorUploadEvent.Progress ->
                    viewModel.postProgressDialogFlow.emit(PostProgressState.Progress(value.totalCount, value.uploadedCount, value.progress))

                is KeditorUploadEvent.Completed -> Unit
                // The callback runs before the job is cancelled. cancelAndJoin suspends until the
                // job has finished, and nothing is cancelled when uploadJob is null.
                KeditorUploadCanceled -> {
                    onCancel()
                    viewModel.uploadJob?.cancelAndJoin()
                }

                is KeditorUploadEvent.Failed -> {
                    // The alert is emitted before the progress is cancelled.
                    viewModel.showAlertMessageEvent.emit(CafeStateViewModel.AlertMessage(CafeStateError.message(value.messageId)))
                    viewModel.cancelProgress()
                }
            }
        }
    }
}
