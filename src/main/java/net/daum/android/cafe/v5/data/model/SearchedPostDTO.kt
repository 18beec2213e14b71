/*
 * Reads post search entries into the sealed SearchedPostDTO type, with CafeArticleSerializer in
 * place of the default polymorphic serializer so the JSON needs no type discriminator.
 * CafeArticle.toModel then copies each field into SearchedPostModel.CafeArticle, parsing pubDate
 * on the way.
 */
package net.daum.android.cafe.v5.data.model

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.SearchedPostModel

/**
 * An entry of the post search result. Cafe articles are the only kind the app shows, so every
 * entry is read as a CafeArticle; a key the response leaves out takes its default.
 */
@Serializable(with = SearchedPostDTO.CafeArticleSerializer::class)
sealed class SearchedPostDTO {

    /**
     * Borrows CafeArticle's descriptor and decoding, so every decoded value is a CafeArticle;
     * serialize accepts only CafeArticle values, casting to it before delegating.
     */
    object CafeArticleSerializer : kotlinx.serialization.KSerializer<SearchedPostDTO> {
        override val descriptor = CafeArticle.serializer().descriptor

        override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): SearchedPostDTO =
            CafeArticle.serializer().deserialize(decoder)

        override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: SearchedPostDTO) =
            CafeArticle.serializer().serialize(encoder, value as CafeArticle)
    }

    @Serializable
    data class CafeArticle(
        val id: String? = null,
        val title: String = "",
        val description: String = "",
        val link: String = "",
        val cafeName: String = "",
        val cafeUrl: String = "",
        val thumbnailUrl: String = "",
        /** ISO-8601 with offset, e.g. 2024-01-02T03:04:05+09:00. */
        val pubDate: String? = null,
        val commentCount: Int = 0,
        val grpId: String = "",
        val grpCode: String? = null,
        val fldId: String? = null,
        val dataId: Int = 0,
        val nickname: String = "",
        val isNew: Boolean = false,
        val isSearchOpen: Boolean = false,
    ) : SearchedPostDTO() {
        /**
         * pubDate is parsed with OffsetDateTime.parse inside runCatching, so a missing value or
         * one that fails to parse, e.g. 2024-01-02 without time and offset, becomes null instead
         * of aborting the conversion; id, grpCode and fldId stay nullable as they arrived.
         */
        fun toModel(): SearchedPostModel.CafeArticle = SearchedPostModel.CafeArticle(
            id = id,
            title = title,
            description = description,
            link = link,
            cafeName = cafeName,
            cafeUrl = cafeUrl,
            thumbnailUrl = thumbnailUrl,
            pubDate = pubDate?.let { runCatching { OffsetDateTime.parse(it) }.getOrNull() },
            commentCount = commentCount,
            grpId = grpId,
            grpCode = grpCode,
            fldId = fldId,
            dataId = dataId,
            nickname = nickname,
            isNew = isNew,
            isSearchOpen = isSearchOpen,
        )
    }
}
