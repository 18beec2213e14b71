package com.naver.gfpsdk.internal.mediation.nda

/**
 * Actions for interfaces showing fullscreen ad.
 */
object FullScreenActions {
    /**
     * Action for launching interface.
     */
    const val readyToShowAction = "com.naver.gfpsdk.nda.fullscreen.ready_to_show"

    /**
     * Action for displaying ad on screen.
     */
    const val shownAction = "com.naver.gfpsdk.nda.fullscreen.shown"

    /**
     * Action for hiding ad from screen.  (It is still alive)
     */
    const val hiddenAction = "com.naver.gfpsdk.nda.fullscreen.hidden"

    /**
     * Action for destroying ad. (It will die self)
     */
    const val destroyAction = "com.naver.gfpsdk.nda.fullscreen.destroy"

    /**
     * Action for closing interface.
     */
    const val closeAction = "com.naver.gfpsdk.nda.fullscreen.close"

    /**
     * Action for configuration event.
     */
    const val configChangeAction = "com.naver.gfpsdk.nda.fullscreen.config_change"

}
