/*
 * Converts a profile's restriction status from serialized data into ProfileStatusModel. The
 * companion object is wired in as this enum's serializer through the @Serializable annotation.
 * After decoding, each constant's toModel returns the domain constant of the same name.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable

import serializer.EnumWithDefaultSerializer

import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.base.DomainModel
import net.daum.android.cafe.v5.domain.model.ProfileStatusModel

/**
 * 프로필 이용제한 패널티 Enum
 *
 */
@Serializable(with = ProfileStatusDTO.Companion::class)
enum class ProfileStatusDTO: ModelConvertible<ProfileStatusModel> {

    /**
     * 정상
     */
    NORMAL {
        override fun toModel(): ProfileStatusModel = ProfileStatusModel.NORMAL
    },

    /**
     * 일시이용제한
     */
    TEMPORARY_RESTRICTED {
        override fun toModel(): ProfileStatusModel = ProfileStatusModel.TEMPORARY_RESTRICTED
    },

    /**
     * 운영자삭제
     */
    ADMIN_DELETED {
        override fun toModel(): ProfileStatusModel = ProfileStatusModel.ADMIN_DELETED
    },

    /**
     * 삭제
     */
    DELETED {
        override fun toModel(): ProfileStatusModel = ProfileStatusModel.DELETED
    };

    /**
     * Being abstract, toModel must be overridden by every constant, which keeps the mapping to
     * ProfileStatusModel complete.
     */
    override abstract fun toModel(): ProfileStatusModel

    /**
     * The enum's class and NORMAL are passed to EnumWithDefaultSerializer, so NORMAL is the
     * default value this serializer is configured with.
     */
    companion object : EnumWithDefaultSerializer<ProfileStatusDTO>(ProfileStatusDTO::class.java, NORMAL)
}
