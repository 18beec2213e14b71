/*
 * Serializable enum whose constants each override toModel to return the OtableBlackTypeModel
 * constant of the same name, giving a fixed one-to-one mapping.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OtableBlackTypeModel

@Serializable
enum class OtableBlackTypeDTO : ModelConvertible<OtableBlackTypeModel> {
    /**
     * Input is matched to these constants by name, so a value outside the three names cannot be
     * decoded.
     */
    NORMAL {
        override fun toModel() = OtableBlackTypeModel.NORMAL
    },
    BLACK {
        override fun toModel() = OtableBlackTypeModel.BLACK
    },
    EXCEPT_EXPOSURE {
        override fun toModel() = OtableBlackTypeModel.EXCEPT_EXPOSURE
    }
}
