package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.createdtables

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.daum.android.cafe.v5.domain.usecase.user.GetUserCreatedTablesUseCase
import net.daum.android.cafe.v5.presentation.base.CafeStateStoreViewModel
import unnamed.UiEvent
import net.daum.android.cafe.v5.presentation.model.CreatedTablesResponse
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

/**
 * Loads the signed-in user's created tables into OcafeProfileCreatedTablesUiState; construction
 * alone fetches nothing.
 */
@HiltViewModel
class OcafeProfileCreatedTablesViewModel @Inject constructor(
    val getOtableUserCreatedTables: GetUserCreatedTablesUseCase,
) : CafeStateStoreViewModel<OcafeProfileCreatedTablesUiState, UiEvent>(OcafeProfileCreatedTablesUiState()) {

    fun fetchCreatedTables() {
        stateValueFlow {
            // The use case result is mapped through CreatedTablesResponse::from, and an empty
            // result becomes the no-created-table error layout instead of an empty list.
            getOtableUserCreatedTables().asCatching(
                transform = CreatedTablesResponse::from,
                emptyError = { CafeStateError.error(ErrorLayoutType.OCAFE_PROFILE_NO_CREATED_TABLE) },
            )
        }.mapIfSuccess { state, response ->
            // Keep the loaded tables and take over the creation limit from the response
            state.copy(tableCreateMaxCount = response.tableCreateMaxCount)
        }.launchInScopeWithState { it }
    }
}
