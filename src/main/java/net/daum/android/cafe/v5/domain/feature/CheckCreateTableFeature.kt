/*
 * Checks whether the user may create a table. checkLimitPolicy runs the limit use case with a
 * loading indicator, hands auth errors to the user status repository and shows other failures as a
 * toast. On success the result is mapped to a presentation model. A blocking error becomes a
 * cancellable alert; otherwise the creation limit policy is emitted on the ready event, which
 * observers reach through connectedFlow.
 */
package net.daum.android.cafe.v5.domain.feature

import net.daum.android.cafe.v5.data.repository.OcafeUserStatusRepository
import net.daum.android.cafe.v5.domain.model.CheckCreateOtableLimitModel
import net.daum.android.cafe.v5.domain.model.ErrorHandleParam
import net.daum.android.cafe.v5.presentation.base.CafeEventFlow
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.base.DismissDialogAction
import net.daum.android.cafe.v5.presentation.base.ErrorHandlerList
import net.daum.android.cafe.v5.presentation.model.CheckCreateOtableLimit
import net.daum.android.cafe.v5.presentation.model.DisplayErrorMethod
import net.daum.android.cafe.v5.presentation.model.OtableCreationLimitPolicy
import net.daum.android.cafe.v5.domain.usecase.otable.CheckCreateOtableLimitUseCase

class CheckCreateTableFeature(
    val checkCreateOtableLimitUseCase: CheckCreateOtableLimitUseCase,
    val ocafeUserStatusRepository: OcafeUserStatusRepository,
) : BaseFeature<CheckCreateTableFeature.CreateTableState>() {
    suspend fun checkLimitPolicy() {
        checkCreateOtableLimitUseCase()
            .showLoading()
            .onError(ErrorHandlerList(ocafeUserStatusRepository::handleAuthError))
            .onSuccess(::onSuccessCheckPolicy)
            .collectWithState(ErrorHandleParam(displayErrorMethod = DisplayErrorMethod.Toast))
    }

    /**
     * A non-null error from the mapped model means creation is blocked, so only the alert is shown
     * and the ready event is not emitted.
     */
    private suspend fun onSuccessCheckPolicy(checkPolicy: CheckCreateOtableLimitModel) {
        val domainState = CheckCreateOtableLimit.from(checkPolicy)
        val error = domainState.toOcafeError()
        if (error != null) {
            baseEvents().showAlertMessageEvent.tryEmit(
                CafeStateViewModel.AlertMessage(error, DismissDialogAction, cancellable = true)
            )
        } else {
            tableState.readyToCreateTableEvent.emit(domainState.tableCreationLimitPolicy)
        }
    }

    /**
     * Created once per feature and exposed as connectedFlow, so emissions and observers share one
     * event flow.
     */
    private val tableState: CreateTableState = CreateTableState.create()

    override val connectedFlow: CreateTableState
        get() = tableState

    /**
     * Holds the event that signals table creation may proceed, carrying the limit policy from a
     * successful check.
     */
    class CreateTableState {
        val readyToCreateTableEvent: CafeEventFlow<OtableCreationLimitPolicy> = CafeFlow.sharedFlow()

        companion object {
            fun create() = CreateTableState()
        }
    }
}
