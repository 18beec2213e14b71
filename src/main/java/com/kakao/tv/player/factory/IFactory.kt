/*
 * Gives each factory a string type key and limits that key to the eight constants in the companion
 * object.
 */
package com.kakao.tv.player.factory

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

interface IFactory {

    fun getType(): String

    /**
     * Source retention drops the annotation after compilation, so only lint checks call sites. At
     * runtime any string still passes.
     */
    @StringDef(
        COVER_TYPE,
        PURCHASE_TYPE,
        VOD_CONTROL_TYPE,
        FEED_CONTROL_TYPE,
        VOD_FINISHED_TYPE,
        INTRO_CONTROL_TYPE,
        LIVE_FINISHED_TYPE,
        LIVE_CONTROL_TYPE
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    companion object {
        const val COVER_TYPE = "COVER_TYPE"
        const val PURCHASE_TYPE = "PURCHASE_TYPE"
        const val VOD_CONTROL_TYPE = "VOD_CONTROL_TYPE"
        const val FEED_CONTROL_TYPE = "FEED_CONTROL_TYPE"
        const val VOD_FINISHED_TYPE = "VOD_FINISHED_TYPE"
        const val INTRO_CONTROL_TYPE = "INTRO_CONTROL_TYPE"
        const val LIVE_FINISHED_TYPE = "LIVE_FINISHED_TYPE"
        const val LIVE_CONTROL_TYPE = "LIVE_CONTROL_TYPE"
    }
}
