package com.kakao.tv.player.common.constants

object TiaraConstants {
    /**
     * "로그 수집" SECTION NAME
     */
    const val SECTION_NAME_PLAYER_SDK = "player_sdk"

    /**
     * Used where no name applies.
     */
    const val UNDEFINED_NAME = "undefined"


    /**
     * 디폴트 전용 뷰어 > 추천리스트 클릭
     */
    const val ACTION_NAME_CLICK_DEFAULT = "디폴트 전용 뷰어 > 추천 리스트 클릭"

    /**
     * 오리지널 전용 뷰어 > 추천리스트 클릭
     */
    const val ACTION_NAME_CLICK_ORIGINAL = "오리지널 전용 뷰어 > 추천 리스트 클릭"

    /**
     * 노멀 뷰어 종료뷰 > 추천 리스트 클릭
     */
    const val ACTION_NAME_CLICK_FINISHED = "노멀 뷰어 종료뷰 > 추천 리스트 클릭"

    /**
     * All three viewers log the same "recommend_video" value, which also equals
     * PctConst.Click.RECOMMEND_VIDEO. This value alone does not show which viewer the click came
     * from; the page and action names do.
     */
    const val CLICK_LAYER1_ORIGINAL_RECOMMEND_VIDEO = "recommend_video"
    const val CLICK_LAYER1_DEFAULT_RECOMMEND_VIDEO = "recommend_video"
    const val CLICK_LAYER1_FINISHED_RECOMMEND_VIDEO = "recommend_video"

    /**
     * 플레이어 디폴트 전용 뷰어 조회
     */
    const val PAGE_ACTION_NAME_DEFAULT = "플레이어 디폴트 전용 뷰어 조회"

    /**
     * 플레이어 오리지널 전용 뷰어 조회
     */
    const val PAGE_ACTION_NAME_ORIGINAL = "플레이어 오리지널 전용 뷰어 조회"

    /**
     * 플레이어 종료뷰 전용 뷰어 조회
     */
    const val PAGE_ACTION_NAME_FINISHED = "플레이어 종료뷰 전용 뷰어 조회"

    /**
     * 디폴트 전용 뷰어 > 이름
     */
    const val PAGE_NAME_DEFAULT = "player_default"

    /**
     * 오리지널 전용 뷰어 > 이름
     */
    const val PAGE_NAME_ORIGINAL = "player_original"

    /**
     * 노멀뷰어 종료뷰 > 이름
     */
    const val PAGE_NAME_FINISHED = "player_finished"
}
