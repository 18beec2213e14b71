package net.daum.android.cafe.v5.presentation.screen.otable.write.selecttable

import net.daum.android.cafe.external.tiara.TiaraInfo
import net.daum.android.cafe.v5.presentation.model.WriteSelectTableInfo
import net.daum.android.cafe.v5.presentation.model.WriteSelectTableListType
import unnamed.UiEvent

/**
 * A table was picked: the screen logs it and ends with it as its result. The list type is null
 * for a table picked outside the fixed lists.
 */
data class OtableWriteSelectTableEvent(
    val selectTable: WriteSelectTableInfo,
    val writeSelectTableListType: WriteSelectTableListType?,
    val tiaraInfo: TiaraInfo?,
    val selectTableActionPositionName: String?,
) : UiEvent
