/*
 * Maps a post status read from serialized data onto the domain PostStatusModel. Each constant
 * overrides toModel to return the domain constant of the same name. The companion object, named in
 * the @Serializable annotation, is the serializer used for this enum.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable

import serializer.EnumWithDefaultSerializer

import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.base.DomainModel
import net.daum.android.cafe.v5.domain.model.PostStatusModel

/**
 * 게시글 상태 열거형 (정상, 일시이용제한, 운영자 삭제, 삭제)
 */
@Serializable(with = PostStatusDTO.Companion::class)
enum class PostStatusDTO: ModelConvertible<PostStatusModel> {
    /**
     * 정상
     */
    NORMAL {
        override fun toModel(): PostStatusModel = PostStatusModel.NORMAL
    },
    /**
     * 일시이용제한
     */
    TEMPORARY_RESTRICTED {
        override fun toModel(): PostStatusModel = PostStatusModel.TEMPORARY_RESTRICTED
    },
    /**
     * 운영자 삭제
     */
    ADMIN_DELETED {
        override fun toModel(): PostStatusModel = PostStatusModel.ADMIN_DELETED
    },
    /**
     * 삭제
     */
    DELETED {
        override fun toModel(): PostStatusModel = PostStatusModel.DELETED
    };

    /**
     * Because toModel is abstract, every constant must supply its own mapping, so a new constant
     * without a body will not compile.
     */
    override abstract fun toModel(): PostStatusModel

    /**
     * 알 수 없는 값은 NORMAL 로 역직렬화하는 serializer
     */
    companion object: EnumWithDefaultSerializer<PostStatusDTO>(PostStatusDTO::class.java, NORMAL)
}
