/*
 * Models the write screen's three modes as a Parcelable sealed hierarchy so a mode can be passed
 * through a Bundle; only Write allows the target table to be null and reassigned.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.write

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import net.daum.android.cafe.v5.presentation.model.WriteTargetTable

sealed class OtableWriteMode : Parcelable {

    abstract val writeTargetTable: WriteTargetTable?

    val isModify: Boolean
        get() = this is Modify

    val isWrite: Boolean
        get() = this is Write

    val isWriteWithTable: Boolean
        get() = this is WriteWithTable

    /**
     * Editing needs both the existing post's id and a non-null table.
     */
    @Parcelize
    data class Modify(
        override val writeTargetTable: WriteTargetTable,
        val postId: String
    ) : OtableWriteMode()

    /** Table may be chosen later, so it stays mutable. */
    @Parcelize
    data class Write(
        override var writeTargetTable: WriteTargetTable? = null
    ) : OtableWriteMode()

    /**
     * Unlike Write, the table is required and fixed at construction.
     */
    @Parcelize
    data class WriteWithTable(
        override val writeTargetTable: WriteTargetTable,
    ) : OtableWriteMode()
}
