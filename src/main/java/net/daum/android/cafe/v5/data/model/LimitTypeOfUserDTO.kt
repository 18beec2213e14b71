/*
 * Serializable user limit type whose toModel converts each constant to the same-named
 * LimitTypeOfUserModel constant.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.base.DomainModel
import net.daum.android.cafe.v5.domain.model.LimitTypeOfUserModel

@Serializable
enum class LimitTypeOfUserDTO : ModelConvertible<LimitTypeOfUserModel> {
    DAILY,
    TOTAL,
    UNLIMITED;

    /**
     * The when lists every constant without an else branch, so a newly added constant won't
     * compile until it is mapped here.
     */
    override fun toModel(): LimitTypeOfUserModel = when (this) {
        DAILY -> LimitTypeOfUserModel.DAILY
        TOTAL -> LimitTypeOfUserModel.TOTAL
        UNLIMITED -> LimitTypeOfUserModel.UNLIMITED
    }

}
