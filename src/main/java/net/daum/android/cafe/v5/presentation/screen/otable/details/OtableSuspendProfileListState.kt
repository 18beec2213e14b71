package net.daum.android.cafe.v5.presentation.screen.otable.details

import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.model.SuspendProfileList
import unnamed.UiState

/** The suspended profiles of the table, as the last fetch left them. */
data class OtableSuspendProfileListState(
    val suspendProfileList: CafeAsyncState<SuspendProfileList> = CafeAsyncState.Initial,
) : UiState
