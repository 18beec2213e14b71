package net.daum.android.cafe.v5.presentation.screen.ocafe.profile

import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel.AlertMessage
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

/**
 * Error handler of the profile create/edit requests (passed to onError): an API error of a
 * create or modify call is shown to the user in an alert with the server's message and consumed,
 * so the screen stays open for another try.
 */
class OcafeProfileCreateOrEditErrorHandler(
    private val viewModel: OcafeProfileCreateOrEditViewModel,
) : suspend (CafeStateError.Api) -> Boolean {
    override suspend fun invoke(error: CafeStateError.Api): Boolean {
        with(viewModel) { showAlertMessageEvent.tryEmit(AlertMessage(error = error)) }
        return true
    }
}
