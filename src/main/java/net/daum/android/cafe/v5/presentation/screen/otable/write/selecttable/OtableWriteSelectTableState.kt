package net.daum.android.cafe.v5.presentation.screen.otable.write.selecttable

import net.daum.android.cafe.v5.presentation.model.WriteSelectTableItem
import unnamed.UiState

/** The tables the write screen may post to, once loaded (null before). */
data class OtableWriteSelectTableState(
    val selectWriteSelectTableItem: WriteSelectTableItem? = null,
) : UiState
