/*
 * Lists a table's restriction states as decoded from serialized input; each constant maps to the
 * domain constant of the same name through its own toModel override.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.TableRestrictedTypeModel

/**
 * No SerialName is given, so input must match a constant's name exactly, such as ADMIN_DELETED;
 * any other value fails to decode.
 */
@Serializable
enum class TableRestrictedTypeDTO : ModelConvertible<TableRestrictedTypeModel> {
    NORMAL {
        override fun toModel(): TableRestrictedTypeModel = TableRestrictedTypeModel.NORMAL
    },
    TEMPORARY_RESTRICTED {
        override fun toModel(): TableRestrictedTypeModel = TableRestrictedTypeModel.TEMPORARY_RESTRICTED
    },
    ADMIN_DELETED {
        override fun toModel(): TableRestrictedTypeModel = TableRestrictedTypeModel.ADMIN_DELETED
    },
    DELETED {
        override fun toModel(): TableRestrictedTypeModel = TableRestrictedTypeModel.DELETED
    },
}
