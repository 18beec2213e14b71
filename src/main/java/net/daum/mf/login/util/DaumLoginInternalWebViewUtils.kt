package net.daum.mf.login.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import net.daum.mf.login.data.login.DaumLoginRepository
import net.daum.mf.login.model.DaumLoginWebCallback

/**
 * Tries a login without UI first; on success it reports the redirect URL, otherwise it falls back
 * to uiLogin.
 */
suspend fun DaumLoginWebCallback.loginInBackground(
    coroutineScope: CoroutineScope,
    requestKey: String,
    result: LoginRedirectUri,
    uiLogin: () -> Unit,
) {
    val userResponse = DaumLoginRepository.backgroundLogin(requestKey)

    // ensureActive throws if the scope was cancelled during the request, so a cancelled login
    // never reports success.
    val success = userResponse.onSuccess { user ->
        coroutineScope.ensureActive()

        onLoginSuccess(result.redirectUrl)
    }.isSuccess

    if (! success) {
        uiLogin.invoke()
    }
}

/**
 * The glue result is reported whether withdrawal succeeded or failed, carrying only the success
 * flag.
 */
suspend fun DaumLoginWebCallback.withDrawGlue(requestKey: String) {
    val success = DaumLoginRepository.withDraw(requestKey).isSuccess
    onGlueResult(
        DaumLoginWebCallback.GlueType.WITH_DRAW,
        success
    )
}

suspend fun DaumLoginWebCallback.updateDaumIdGlue(requestKey: String, result: MailCreationGlueUri) {
    val success = DaumLoginRepository.updateDaumId(
        requestKey,
        result.daumId
    ).isSuccess

    onGlueResult(
        DaumLoginWebCallback.GlueType.MAIL_CREATION,
        success
    )
}
