/*
 * Turns the server's badge type into a domain badge, with every constant mapping to the domain
 * value of the same name.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.BadgeTypeModel
import serializer.EnumWithDefaultSerializer

/**
 * Hands decoding to the companion object below instead of the generated enum serializer.
 */
@Serializable(with = BadgeTypeDTO.Companion::class)
enum class BadgeTypeDTO : ModelConvertible<BadgeTypeModel> {
    BOT {
        override fun toModel(): BadgeTypeModel = BadgeTypeModel.BOT
    },
    UNKNOWN {
        override fun toModel(): BadgeTypeModel = BadgeTypeModel.UNKNOWN
    };

    // Enum serializer with UNKNOWN as the default value
    internal companion object : EnumWithDefaultSerializer<BadgeTypeDTO>(
        BadgeTypeDTO::class.java,
        UNKNOWN,
    )
}
