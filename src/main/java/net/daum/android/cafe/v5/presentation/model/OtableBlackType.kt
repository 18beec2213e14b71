/*
 * Lists the three black-list states of a table. Each state maps to Android string resource IDs for
 * reading and for setting it, and to a request model. The companion mapper converts the matching
 * domain enum back into this one.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.R
import net.daum.android.cafe.v5.domain.model.OtableBlackTypeModel
import net.daum.android.cafe.v5.domain.model.request.OtableBlackRequestModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

enum class OtableBlackType {
    NORMAL,
    BLACK,
    EXCEPT_EXPOSURE;

    /**
     * Returns an R.string resource ID, not text; it must be resolved against resources before
     * display.
     */
    fun toGetBlackTableTypeMessage(): Int = when (this) {
        NORMAL -> R.string.OtableBlackType_get_normal
        BLACK -> R.string.OtableBlackType_get_black
        EXCEPT_EXPOSURE -> R.string.OtableBlackType_get_except_exposure
    }

    /**
     * The setting messages are separate resources from the reading messages above, one for each
     * state.
     */
    fun toSetBlackTableTypeMessage(): Int = when (this) {
        NORMAL -> R.string.OtableBlackType_set_normal
        BLACK -> R.string.OtableBlackType_set_black
        EXCEPT_EXPOSURE -> R.string.OtableBlackType_set_except_exposure
    }

    fun toRequestModel(): OtableBlackRequestModel = OtableBlackRequestModel(this)

    companion object : ModelMapper<OtableBlackTypeModel, OtableBlackType> {
        // Maps constants one to one by name. The when has no else branch, so a new domain constant
        // will not compile until it is handled here.
        override fun from(model: OtableBlackTypeModel): OtableBlackType {
            return when (model) {
                OtableBlackTypeModel.NORMAL -> NORMAL
                OtableBlackTypeModel.BLACK -> BLACK
                OtableBlackTypeModel.EXCEPT_EXPOSURE -> EXCEPT_EXPOSURE
            }
        }

    }
}
