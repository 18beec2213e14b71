/*
 * Success case of MailCreationResult, holding the result and printing it as Success(result=...).
 */
package unnamed

import net.daum.mf.login.model.DaumLoginMailCreationResult

data class MailCreationSuccess(
    val result: DaumLoginMailCreationResult,
) : MailCreationResult {
    override fun toString(): String = "Success(result=$result)"
}
