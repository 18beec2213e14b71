package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.joined

import unnamed.CafeStateHolder
import unnamed.UiState

/** The profile's joined-tables tab: the tables with their load state. */
data class OcafeProfileJoinedTablesUiState(
    val tables: CafeStateHolder<List<ProfileJoinedTable>> = CafeStateHolder(null),
) : UiState
