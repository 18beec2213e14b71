package net.daum.android.cafe.v5.presentation.base

import net.daum.android.cafe.v5.presentation.model.TableRestrictionStatus

/**
 * A table as a list row shows it (side menu, favorites, table home): every such row is built from
 * a table name and the table's restriction status, which the subclasses keep as their own fields.
 */
abstract class BaseTableItem(
    name: String,
    restrictionStatus: TableRestrictionStatus,
)
