/*
 * Decodes the profile type through its companion serializer and maps PUBLIC and CERTIFIED
 * one-to-one onto ProfileTypeModel through each constant's toModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable

import serializer.EnumWithDefaultSerializer

import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.base.DomainModel
import net.daum.android.cafe.v5.domain.model.ProfileTypeModel

/**
 * 프로필 유형 Enum
 *
 */
@Serializable(with = ProfileTypeDTO.Companion::class)
enum class ProfileTypeDTO: ModelConvertible<ProfileTypeModel> {

    PUBLIC {
        override fun toModel(): ProfileTypeModel = ProfileTypeModel.PUBLIC
    },

    CERTIFIED {
        override fun toModel(): ProfileTypeModel = ProfileTypeModel.CERTIFIED
    };

    override abstract fun toModel(): ProfileTypeModel

    /**
     * PUBLIC, not CERTIFIED, is the default value handed to EnumWithDefaultSerializer for this
     * enum.
     */
    companion object : EnumWithDefaultSerializer<ProfileTypeDTO>(ProfileTypeDTO::class.java, PUBLIC)
}
