/*
 * Function object that logs a metadata loading error through PlayerLog.e.
 */
package com.kakao.tv.player.view

import com.kakao.tv.player.utils.PlayerLog

internal object LoadMetadataErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        PlayerLog.e(it)
    }
}
