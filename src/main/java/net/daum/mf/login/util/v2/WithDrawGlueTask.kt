/*
 * Runs the repository withdrawal for the request key, then passes whether it succeeded to the
 * callback as a withdrawal glue result.
 */
package net.daum.mf.login.util.v2

import net.daum.mf.login.data.login.DaumLoginRepository
import net.daum.mf.login.model.DaumLoginWebCallback

internal class WithDrawGlueTask(
    private val callback: DaumLoginWebCallback,
    private val requestKey: String,
) {
    suspend fun execute() {
        val type = DaumLoginWebCallback.GlueType.WITH_DRAW
        val isSuccess = DaumLoginRepository.withDraw(requestKey).isSuccess
        callback.onGlueResult(type, isSuccess)
    }
}
