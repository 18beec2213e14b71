package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.createdtables

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart as onFlowStart
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.CreatedTablesResponseModel
import net.daum.android.cafe.v5.domain.usecase.user.GetUserCreatedTablesUseCase
import net.daum.android.cafe.v5.presentation.base.CafeStateStoreViewModel
import unnamed.UiEvent
import net.daum.android.cafe.v5.presentation.model.CreatedTablesResponse
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

/**
 * Loads the user's created tables into OcafeProfileCreatedTablesUiState; construction
 * alone fetches nothing.
 */
@HiltViewModel
class OcafeProfileCreatedTablesViewModel @Inject constructor(
    val getOtableUserCreatedTables: GetUserCreatedTablesUseCase,
) : CafeStateStoreViewModel<OcafeProfileCreatedTablesUiState, UiEvent>(OcafeProfileCreatedTablesUiState()) {

    fun fetchCreatedTables() {
        stateValueFlow {
            // The use case's tables are mapped through CreatedTablesResponse::from, and an empty
            // result becomes the no-created-table error layout instead of an empty list.
            getOtableUserCreatedTables()
                .map<CreatedTablesResponseModel, CafeAsyncState<CreatedTablesResponse>> {
                    CafeAsyncState.Success(CreatedTablesResponse.from(it))
                }
                .onFlowStart { emit(CafeAsyncState.Loading<CreatedTablesResponse>()) }
                .catch { emit(CafeAsyncState.Error<CreatedTablesResponse>(CafeStateError.error(ErrorLayoutType.BAD_NETWORK, it), null)) }
                .mapToErrorIfSuccess({ it.createdTables.isEmpty() }) {
                    CafeStateError.error(ErrorLayoutType.OCAFE_PROFILE_NO_CREATED_TABLE)
                }
        }.mapOnEach { asyncState ->
            @Suppress("UNCHECKED_CAST")
            copy(tables = tables.copy(asyncState as CafeAsyncState<CreatedTablesResponse>))
        }.mapIfSuccess<CreatedTablesResponse> { response ->
            // Keep the loaded tables and take over the creation limit from the response
            copy(tableCreateMaxCount = response.tableCreateMaxCount)
        }.launchInScopeWithState()
    }
}
