package net.daum.android.cafe.v5.presentation.base

import android.content.Context
import net.daum.android.cafe.R

import net.daum.android.cafe.v5.presentation.model.TableRestrictionStatus

/**
 * A table as a list row shows it (side menu, favorites, table home): every such row is built from
 * a table name and the table's restriction status, which the subclasses keep as their own fields.
 */
abstract class BaseTableItem(
    name: String,
    restrictionStatus: TableRestrictionStatus,
) {
    private val itemName = name
    private val itemRestrictionStatus = restrictionStatus

    /** The name to show: a table whose info is restricted shows the restricted label instead of its name. */
    fun tableName(context: Context): String =
        if (itemRestrictionStatus.isTableInfoRestricted()) {
            context.getString(R.string.OcafeActivity_sidemenu_restricted_table)
        } else {
            itemName
        }

    /** tableName cut to [maxLength] characters with an ellipsis, for short places such as popups. */
    fun ellipsizedTableName(context: Context, maxLength: Int = 12): String {
        val name = tableName(context)
        return if (name.length > maxLength) name.take(maxLength) + "…" else name
    }
}
