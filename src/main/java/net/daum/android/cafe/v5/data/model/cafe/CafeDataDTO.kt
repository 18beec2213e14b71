/*
 * Holds the cafe data the server sends and, through toModel, turns it into a CafeDataModel for the
 * rest of the app. The class can be serialized and also carries the RequestResult base fields.
 * Defaults on the leading parameters let those fields be left out when the object is built.
 */
package net.daum.android.cafe.v5.data.model.cafe

import java.io.Serializable
import net.daum.android.cafe.model.AppEntrance
import net.daum.android.cafe.model.CafeBizInfo
import net.daum.android.cafe.model.CafeCalendar
import net.daum.android.cafe.model.CafeChat
import net.daum.android.cafe.model.CafeDataModel
import net.daum.android.cafe.model.CafeInfo
import net.daum.android.cafe.model.CafeStat
import net.daum.android.cafe.model.Member
import net.daum.android.cafe.model.PromotionWebview
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.v5.data.base.ModelConvertible

/**
 * 카페 데이터
 * <pre>
 *     서버에서 내려온 카페 데이터를 담는 객체
 * </pre>
 */
data class CafeDataDTO(
    val grpid: String = "",
    val cafeInfo: CafeInfo = CafeInfo(),
    val iconImage: String = "",
    val homeImage: String = "",
    val defaultIconImage: String? = "",
    val defaultHomeImage: String? = "",
    val isIconImageDefault: Boolean? = true,
    val isHomeImageDefault: Boolean? = true,
    val member: Member,
    private val favoriteYn: String = "",
    val founder: String,
    val totalMember: Int,
    val rank: Int,
    val cafeRankingName: String,
    val appMember: Int,
    val cafeStat: CafeStat,
    val cafeChat: CafeChat,
    val parCateId: String,
    val cateId: String,
    val cafeDesc: String,
    val appEntrance: AppEntrance?,
    val promotionWebview: PromotionWebview?,
    val cafeCalendar: CafeCalendar?,
    val cafeBizInfo: CafeBizInfo?,
    private val founderUserid: String = "",
    private val pubDate: String = "",
    private val favoriteCnt: Int = 0 // 즐겨찾기 수
) : RequestResult(), Serializable, ModelConvertible<CafeDataModel> {

    /**
     * 데이터 모델로 변환
     */
    override fun toModel(): CafeDataModel {
        // Arguments go by position, so their order must match CafeDataModel's constructor. Null
        // image URLs become empty strings, and null default-image flags become true. favoriteYn
        // becomes true only for exactly "Y"; values such as "N", "y" or "" give false. The
        // nullable entrance, promotion, calendar and biz-info objects pass through unchanged,
        // nulls included.
        return CafeDataModel(
            grpid,
            cafeInfo,
            iconImage,
            homeImage,
            defaultIconImage ?: "",
            defaultHomeImage ?: "",
            isIconImageDefault ?: true,
            isHomeImageDefault ?: true,
            member,
            "Y" == favoriteYn,
            founder,
            totalMember,
            rank,
            cafeRankingName,
            appMember,
            cafeStat,
            cafeChat,
            parCateId,
            cateId,
            cafeDesc,
            appEntrance,
            promotionWebview,
            cafeCalendar,
            cafeBizInfo
        )
    }
}
