/*
 * Updates the Daum ID for the request key from the account info, then reports success or failure
 * to the callback as a mail-creation glue result.
 */
package net.daum.mf.login.util.v2

import net.daum.mf.login.data.login.DaumLoginRepository
import net.daum.mf.login.model.DaumLoginWebCallback

internal class MailCreationGlueTask(
    private val callback: DaumLoginWebCallback,
    private val requestKey: String,
    private val result: AccountInfo
) {
    suspend fun execute() {
        val type = DaumLoginWebCallback.GlueType.MAIL_CREATION
        val daumId = result.daumId
        val isSuccess = DaumLoginRepository.updateDaumId(requestKey, daumId).isSuccess
        callback.onGlueResult(type, isSuccess)
    }
}
