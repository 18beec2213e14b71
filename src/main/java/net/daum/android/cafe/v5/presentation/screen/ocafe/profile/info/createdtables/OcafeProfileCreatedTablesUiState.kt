package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.createdtables

import net.daum.android.cafe.v5.presentation.model.CreatedTablesResponse
import unnamed.CafeStateHolder
import unnamed.UiState

/**
 * The profile's created-tables tab: the tables (with their load state) and how many tables the
 * user may create at most.
 */
data class OcafeProfileCreatedTablesUiState(
    val tables: CafeStateHolder<CreatedTablesResponse> = CafeStateHolder(null),
    val tableCreateMaxCount: Int = 0,
) : UiState
