package com.kakao.tv.player.view

/**
 * Receives presenter events that need the host's decision or notice.
 */
internal interface KTVPlayerPresenterEventListener {
    /**
     * 자체 alert를 보여줄지 여부 반환
     *
     * @return 자체 alert를 보여줄 경우 true
     */
    fun checkShowCustomAlert(): Boolean

    /**
     * 시스템에 의해 일시정지
     */
    fun onPauseBySystem()
}
