/*
 * Decodes search results that can be either cafes or tables from JSON, picking the subtype from
 * each entry's serviceType value before any other field is read. Because the sealed base uses
 * ByServiceTypeSerializer, a decoded list of SearchedNameDTO can hold both kinds together. Cafe
 * entries map to the domain model through toModel, while table entries stay as DTOs.
 */
package net.daum.android.cafe.v5.data.model

import java.time.OffsetDateTime
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import net.daum.android.cafe.v5.domain.model.SearchedNameModel
import serializer.OffsetDateTimeSerializer

@Serializable(with = SearchedNameDTO.ByServiceTypeSerializer::class)
sealed class SearchedNameDTO {

    /**
     * Reads an entry by its serviceType: TABLE entries are tables, all others cafes.
     */
    object ByServiceTypeSerializer : JsonContentPolymorphicSerializer<SearchedNameDTO>(SearchedNameDTO::class) {
        /**
         * If the element is not a JSON object, jsonObject throws. A missing key gives null, and a
         * JSON null gives the content "null". Neither equals TABLE, so both cases fall through to
         * the cafe branch.
         */
        override fun selectDeserializer(element: JsonElement): DeserializationStrategy<SearchedNameDTO> =
            if (element.jsonObject["serviceType"]?.jsonPrimitive?.content == SearchResultTypeDTO.TABLE.name) {
                TableName.serializer()
            } else {
                // CafeName requires every field without a default, serviceType included, so a
                // non-table entry that lacks those fields fails to decode here.
                CafeName.serializer()
            }
    }

    /**
     * Only the three support objects have defaults, so they are the only fields that may be absent
     * from the JSON.
     */
    @Serializable
    data class CafeName(
        val grpid: String,
        val grpname: String,
        val grpcode: String,
        val ranking: Int,
        val memberCnt: Int,
        val grpdesc: String,
        val regdt: String,
        val profileImage: String,
        val fanCafeSupport: FanCafeSupportDTO? = null,
        val popularCafeSupport: PopularCafeSupportDTO? = null,
        val gameCafeSupport: GameCafeSupportDTO? = null,
        val serviceType: SearchResultTypeDTO,
        val fanCafe: Boolean,
        val gameCafe: Boolean,
        val popularCafe: Boolean
    ) : SearchedNameDTO() {

        /**
         * Renames the abbreviated fields to the model's names and passes regdt on as a plain
         * string. A null support object stays null.
         */
        fun toModel(): SearchedNameModel.CafeName {
            return SearchedNameModel.CafeName(
                grpId = grpid,
                grpName = grpname,
                grpCode = grpcode,
                ranking = ranking,
                memberCount = memberCnt,
                grpDesc = grpdesc,
                regDate = regdt,
                profileImage = profileImage,
                fanCafeSupport = fanCafeSupport?.toModel(),
                popularCafeSupport = popularCafeSupport?.toModel(),
                gameCafeSupport = gameCafeSupport?.toModel(),
                isFanCafe = fanCafe,
                isGameCafe = gameCafe,
                isPopularCafe = popularCafe
            )
        }
    }

    /**
     * Unlike regdt in CafeName, createdAt is parsed into an OffsetDateTime by
     * OffsetDateTimeSerializer.
     */
    @Serializable
    data class TableName(
        val tableId: Long,
        val name: String,
        val description: String,
        val url: String,
        val imageUrl: String,
        val favoriteCount: Int,
        val tableType: String,
        @Serializable(with = OffsetDateTimeSerializer::class)
        val createdAt: OffsetDateTime,
        val serviceType: SearchResultTypeDTO
    ) : SearchedNameDTO()
}
