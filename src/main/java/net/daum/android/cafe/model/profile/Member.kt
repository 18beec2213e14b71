package net.daum.android.cafe.model.profile

import java.io.Serializable
import java.text.ParseException

import net.daum.android.cafe.favorite.FavoriteState

import net.daum.android.cafe.util.DateUtil
import com.google.gson.annotations.SerializedName

/**
 * Profile of one cafe member as sent by the server; Serializable so it can be stored or passed
 * whole.
 */
data class Member(
        /**
         * 닉네임
         */
        val name: String,
        /**
         * 활동중지 0 or 1Z
         */
        val rolecode: String,
        private val rolename: String,
        val userid: String,
        val grpid: String,
        val grpcode: String,
        /**
         * 프로필 이미지 URL
         */
        val profileimage: String,
        /**
         * 디폴트 프로필 이미지인지 여부
         */
        val isDefaultProfileImage: Boolean,
        /**
         * 새글 알림신청 여부
         */
        val notiyn: String,
        /**
         * 특정 멤버의 찜하기 여부
         */
        val followingyn: String,
        /**
         * 특정 멤버의 친구 여부
         */
        val followyn: String,
        /**
         * 프로필을 초기화한 날짜. 값이 없으면 "" 을 가진다.
         */
        val profileResetDttm: String,
        /**
         * 나의 카페 프로필에서 보이는 '카페 접속'의 날짜 정보
         */
        val lastcntdt: String,
        /**
         * 멤버 e-mail 주소
         */
        val email: String,
        /**
         * 성별 나이
         */
        val sexNage: String?,
        /**
         * 카페 메뉴 읽기/쓰기 권한이 없는 사람의 프로필을 보면 true
         */
        @field:SerializedName("noReadPermMemeberInfo")
        val isNoReadPermMemeberInfo: Boolean,
        /**
         * 카페 방문 수
         */
        val homeVisitCnt: String,
        /**
         * 아이디 공개 레벨
         */
        var idopenlvl: String,
        var saopenlvl: String,
        /**
         * 마지막으로 접속한 날짜/지역 공개 레벨
         */
        var ldtopenlvl: String,
        /**
         * 우편이 왔을 시 이메일 수신 여부
         */
        var mailrcvyn: String,
        /**
         * 메시지 수신 여부
         */
        var msgrcvyn: String,
        val regdt: String,
        /**
         * 휴면 회원 여부
         */
        @field:SerializedName("sleeping")
        val isSleeping: Boolean,
        /**
         * 쪽지 수신이 가능한지 여부
         */
        @field:SerializedName("groupMailReceivable")
        val isGroupMailReceivable: Boolean
) : Serializable {
    val favoriteState: FavoriteState
        get() {
            // Notification only counts while the member is favorited, so notiyn is ignored when
            // followingyn is not "Y".
            return when {
                "Y" == followingyn -> when {
                    "Y" == notiyn -> FavoriteState.Favorite.Subscribed
                    else -> FavoriteState.Favorite.UnSubscribed
                }
                else -> FavoriteState.None
            }
        }

    /**
     * Null both when no reset date exists (empty string) and when the text does not parse, so
     * callers cannot tell the two apart.
     */
    val profileResetDttmToLong: Long?
        get() = when {
            profileResetDttm.isNotEmpty() -> try {
                // The text must follow the year-month-day-hour-minute-second layout the parser
                // name gives; the result is epoch milliseconds.
                DateUtil.parseYYYYMMddHHmmss(profileResetDttm)?.time
            } catch (e: ParseException) {
                null
            }
            else -> null
        }

    /**
     * Only the exact value "Y" is true; "y", "N" or empty all give false.
     */
    val mailrcvynToBoolean
        get() = "Y" == mailrcvyn

    val msgrcvynToBoolean
        get() = "Y" == msgrcvyn

    val roleName
        get() = when {
            // A missing role name is filled in only for the suspended codes "0" and "1Z"; any
            // other code keeps the empty name.
            rolename.isEmpty() && ("0" == rolecode || "1Z" == rolecode) -> "활동중지"
            else -> rolename
        }

    val isFollowable
        get() = "Y" == followyn
}
