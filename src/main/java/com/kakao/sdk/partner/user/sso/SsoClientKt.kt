/*
 * Helpers for the SSO flow: removing an account while sending failures to a callback, and turning
 * account-manager exceptions into client errors.
 */
@file:JvmName("SsoClientKt")

package com.kakao.sdk.partner.user.sso

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AuthenticatorException
import android.accounts.OperationCanceledException
import android.app.Activity
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause

internal fun AccountManager.safeRemoveAccount(
    account: Account,
    activity: Activity,
    onSuccess: () -> Unit,
    onFailure: (Throwable) -> Unit
) {
    try {
        // No callback or handler is passed, so onSuccess runs as soon as removal is requested, not
        // when it finishes. Only exceptions thrown by the call itself reach onFailure.
        removeAccount(account, activity, null, null)
        onSuccess()
    } catch (t: Throwable) {
        onFailure(t)
    }
}

fun Throwable.translateSsoError(): Throwable {
    return if (this is OperationCanceledException || this is AuthenticatorException || this is SecurityException) {
        ClientError(ClientErrorCause.IllegalState, this.message ?: "Unknown")
    } else {
        this
    }
}
