/*
 * Maps the type code of an incoming push to a constant that carries its code prefix, its PushGroup
 * and a description, and answers questions about that type. The companion's `by` picks the
 * constant whose prefix best matches the code, the boolean properties classify it by constant or
 * by group, and isPushEnabled checks the user's push settings in SettingManager, the master switch
 * first.
 */
package net.daum.android.cafe.model.push

import net.daum.android.cafe.util.setting.SettingManager

// 알림 타입
enum class PushType(
        val startWith: String,
        val group: PushGroup,
        private val desc: String,
        val isUseAppScheme: Boolean = false,
) {
    // 증겨찾기 게시판, 증겨찾기 회원, 실시간 앱 인기글
    NEWSFEED_BBS("FB", PushGroup.FEED, "즐겨찾는 게시판"),
    NEWSFEED_USER("FU", PushGroup.FEED, "즐겨찾는 회원"),
    NEWSFEED_KEYWORD("FK", PushGroup.FEED, "키워드"),
    NEWSFEED_HOT_ARTICLE("FH", PushGroup.FEED, "핫플"),

    // 새 댓글 관심글
    NEWSFEED_INTEREST("FI", PushGroup.NEW_COMMENT, "관심글"),

    // 내 카페
    CAFE_ACTION_BBS_PREFIX("B", PushGroup.CAFE, "카페액션 게시판"),
    CAFE_ACTION_USER_PREFIX("U", PushGroup.CAFE, "카페액션 사용자"),

    // 내 카페 채팅
    CHAT_MESSAGE_FROM_USER("MP", PushGroup.CHAT, "개인쪽지"),
    CHAT_MESSAGE_FROM_GROUP("MC", PushGroup.CHAT, "단체쪽지"),

    // 내 카페 스케줄
    SCHEDULE_CREATE("SC", PushGroup.SCHEDULE, "단체쪽지"),
    SCHEDULE_MODIFY("SM", PushGroup.SCHEDULE, "단체쪽지"),
    SCHEDULE_DELETE("SD", PushGroup.SCHEDULE, "단체쪽지"),

    //오카페 알림
    TABLE_COMMENT("TC", PushGroup.OCAFE, "테이블 댓글"),
    TABLE_REPLY("TO", PushGroup.OCAFE, "테이블 답댓글"),

    //o테이블 새글
    OTABLE_NEW_POST("PC", PushGroup.OTABLE_NEW_POST, "테이블 새글알림", isUseAppScheme = true),

    //앱 스킴 적용 알림
    APP_SCHEME("APPSCHEME", PushGroup.APP_SCHEME, "앱스킴", isUseAppScheme = true),

    // 앱 자체 테스트
    TEST_CLIENT("_S", PushGroup.TEST, "사용자 푸시 테스트"),


    // 앱 공지
    NOTICE("NA", PushGroup.APP, "앱전체공지"),

    // 앱 업데이트
    UPDATE("UP", PushGroup.APP, "앱업데이트"),

    UNDEFINED("UNDEFINED", PushGroup.UNDEFINED, "정의되지 않은 타입"), // 어떤 타입에도 해당하지 않는 경우

    ;

    private fun isUndefined(): Boolean {
        return this == UNDEFINED
    }

    val isUserChat: Boolean
        get() = this == CHAT_MESSAGE_FROM_USER

    val isCafeChat: Boolean
        get() = this == CHAT_MESSAGE_FROM_GROUP


    val isNewComment: Boolean
        get() = this == NEWSFEED_INTEREST


    /**
     * True only for the two table comment types, TABLE_COMMENT and TABLE_REPLY.
     */
    val isOcafeComment: Boolean
        get() = this in listOf(TABLE_COMMENT, TABLE_REPLY)


    /**
     * Covers FB, FU, FK and FH; NEWSFEED_INTEREST is in the NEW_COMMENT group, so it is not
     * counted here.
     */
    val isFeedGroup: Boolean
        get() = this.group == PushGroup.FEED


    /**
     * FEED, SCHEDULE, APP, OTABLE_NEW_POST, APP_SCHEME, TEST and UNDEFINED groups give false.
     */
    val isMyNoticeGroup: Boolean
        get() = this.group == PushGroup.OCAFE || this.group == PushGroup.CAFE || this.group == PushGroup.NEW_COMMENT || this.group == PushGroup.CHAT


    /**
     * Every constant except UNDEFINED counts, TEST_CLIENT included.
     */
    val isNotificationType: Boolean
        get() = !this.isUndefined()


    val isSelfTest: Boolean
        get() = this == TEST_CLIENT


    val isTableNewPostGroup
        get() = this.group == PushGroup.OTABLE_NEW_POST

    /**
     * With the master switch off, every type, UNDEFINED included, is disabled. With it on, the
     * listed feed, cafe action and table new-post types follow their own setting, and all other
     * types (chat, schedule, table comments, notices, updates, app scheme, test, undefined) are
     * enabled.
     */
    val isPushEnabled: Boolean
        get() = when {
            !SettingManager.isPushSetting -> false
            this == NEWSFEED_BBS -> SettingManager.isPushBbsFeed
            this == NEWSFEED_USER -> SettingManager.isPushUserFeed
            this == NEWSFEED_KEYWORD -> SettingManager.isPushKeywordFeed
            this == NEWSFEED_INTEREST -> SettingManager.isPushInterestFeed
            this == NEWSFEED_HOT_ARTICLE -> SettingManager.isPushHotply
            this == CAFE_ACTION_BBS_PREFIX -> SettingManager.isPushBbsAlim
            this == CAFE_ACTION_USER_PREFIX -> SettingManager.isPushUserAlim
            this == OTABLE_NEW_POST -> SettingManager.isPushOtableNewPost
            else -> true
        }


    override fun toString(): String {
        // Prints the prefix labelled as type, e.g. "PushType(type='UP', group=..., desc='앱업데이트')".
        return "PushType(type='${this.startWith}', group=${this.group}, desc='${this.desc}')"
    }

    companion object {
        /**
         * Matching is case-sensitive, so "up" gives UNDEFINED. For example, "FK123" matches only
         * NEWSFEED_KEYWORD, and "UNDEFINED" matches both "U" and "UNDEFINED", with the longer
         * prefix winning.
         */
        @JvmStatic
        fun by(type: String): PushType {
            // The longest prefix that the type starts with wins, so "UP" is an update, not a user
            // action ("U"). Blank or unmatched input gives UNDEFINED.
            return values().filter { type.startsWith(it.startWith) && !type.isBlank() }.maxByOrNull { it.startWith.length } ?: UNDEFINED
        }
    }
}
