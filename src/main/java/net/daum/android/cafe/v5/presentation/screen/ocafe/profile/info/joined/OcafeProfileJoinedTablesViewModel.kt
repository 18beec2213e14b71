/*
 * Fetches the tables a profile has joined and writes each async state of that fetch into the
 * tables field of OcafeProfileJoinedTablesUiState. Nothing loads until fetchJoinedTables is
 * called, and each call builds the flow from the given profile and launches it through
 * CafeStateStoreViewModel's state helpers.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.joined

import javax.inject.Inject
import net.daum.android.cafe.v5.domain.model.OcafeProfileLookupModel
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.usecase.GetOcafeProfileJoinedTablesUseCase
import net.daum.android.cafe.v5.presentation.base.CafeStateStoreViewModel
import unnamed.UiEvent
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

class OcafeProfileJoinedTablesViewModel @Inject constructor(
    val getOtableProfileJoinedTables: GetOcafeProfileJoinedTablesUseCase,
) : CafeStateStoreViewModel<OcafeProfileJoinedTablesUiState, UiEvent>(OcafeProfileJoinedTablesUiState()) {

    /**
     * Only profileId is read from the lookup model.
     */
    fun fetchJoinedTables(profileLookup: OcafeProfileLookupModel) {
        // The unchecked cast in mapOnEach holds because mapData here yields
        // CafeAsyncState<List<ProfileJoinedTable>> values.
        stateValueFlow {
            // Every joined table is converted with ProfileJoinedTable::from; an empty result shows
            // the no-joined-table error layout.
            getOtableProfileJoinedTables(profileLookup.profileId)
                .mapData { it.joinedTables.map(ProfileJoinedTable::from) }
                .mapToErrorIfSuccess({ it.isEmpty() }) {
                    CafeStateError.error(ErrorLayoutType.OCAFE_PROFILE_NO_JOINED_TABLE)
                }
        }.mapOnEach { asyncState ->
            @Suppress("UNCHECKED_CAST")
            copy(tables = tables.copy(asyncState as CafeAsyncState<List<ProfileJoinedTable>>))
        }.launchInScopeWithState()
    }
}
