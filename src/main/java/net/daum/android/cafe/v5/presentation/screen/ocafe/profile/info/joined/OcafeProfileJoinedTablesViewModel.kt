package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.joined

import javax.inject.Inject
import net.daum.android.cafe.v5.domain.model.OcafeProfileLookupModel
import net.daum.android.cafe.v5.domain.usecase.GetProfileJoinedTablesUseCase
import net.daum.android.cafe.v5.presentation.base.CafeStateStoreViewModel
import unnamed.UiEvent
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import net.daum.android.cafe.v5.presentation.model.ItemList

class OcafeProfileJoinedTablesViewModel @Inject constructor(
    val getOtableProfileJoinedTables: GetProfileJoinedTablesUseCase,
) : CafeStateStoreViewModel<OcafeProfileJoinedTablesUiState, UiEvent>(OcafeProfileJoinedTablesUiState()) {

    /**
     * Each call starts a new load for the given profile.
     */
    fun fetchJoinedTables(profileLookup: OcafeProfileLookupModel) {
        stateValueFlow {
            // Every joined table is converted with OcafeProfileJoinedTable::from and wrapped in an
            // ItemList; an empty result shows the no-joined-table error layout.
            getOtableProfileJoinedTables(profileLookup).asCatching(
                transform = { ItemList.from(it.joinedTables.map(OcafeProfileJoinedTable::from)) },
                emptyError = { CafeStateError.error(ErrorLayoutType.OCAFE_PROFILE_NO_JOINED_TABLE) },
            )
        }.launchInScopeWithState { it }
    }
}
