/*
 * Maps the domain badge enum one-to-one into a presentation enum whose isValid is false only for
 * UNKNOWN.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.BadgeTypeModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

enum class BadgeType {
    BOT, UNKNOWN;

    val isValid: Boolean
        get() = this != UNKNOWN

    companion object: ModelMapper<BadgeTypeModel, BadgeType> {
        /**
         * The when is exhaustive, so a new domain value stops compilation until it is mapped here.
         */
        override fun from(model: BadgeTypeModel): BadgeType = when(model) {
            BadgeTypeModel.BOT -> BOT
            BadgeTypeModel.UNKNOWN -> UNKNOWN
        }
    }
}
