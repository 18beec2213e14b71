package net.daum.android.cafe.v5.data.model

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.SearchedNameModel

/**
 * Sealed parent of the two name-search result shapes, so a `when` over a SearchedNameDTO must
 * cover both CafeName and TableName.
 */
sealed class SearchedNameDTO {

    /**
     * The support fields default to null so responses that omit them still deserialize, while
     * every other field is required.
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
         * serviceType is not carried over to the model; the three support objects stay null in the
         * model when absent from the response.
         */
        fun toModel(): SearchedNameModel.CafeName {
            return SearchedNameModel.CafeName(
                grpid = grpid,
                grpname = grpname,
                grpcode = grpcode,
                ranking = ranking,
                memberCnt = memberCnt,
                grpdesc = grpdesc,
                regdt = regdt,
                profileImage = profileImage,
                fanCafeSupport = fanCafeSupport?.toModel(),
                popularCafeSupport = popularCafeSupport?.toModel(),
                gameCafeSupport = gameCafeSupport?.toModel(),
                fanCafe = fanCafe,
                gameCafe = gameCafe,
                popularCafe = popularCafe
            )
        }
    }

    /**
     * No toModel here, unlike CafeName.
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
