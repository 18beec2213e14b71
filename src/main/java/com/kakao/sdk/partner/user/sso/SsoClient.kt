/*
 * Gets an SSO refresh token through the Android account manager and turns it into an OAuth token.
 * addAccountAndIssueSsoToken asks the authenticator for the phase's account type to add an
 * account, then requests an auth token for that account. If issuing fails, the new account is
 * removed before the error is reported. loginForSso then exchanges the refresh token for an
 * authorization code, and that code for an access token. Platform account errors are translated
 * into client errors before they reach callbacks.
 */
package com.kakao.sdk.partner.user.sso

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.app.Activity
import android.os.Bundle
import com.kakao.sdk.auth.AuthApiClient
import com.kakao.sdk.auth.AuthCodeClient
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.partner.auth.authorize
import com.kakao.sdk.partner.model.KakaoPhase
import com.kakao.sdk.partner.model.currentPhase

public object SsoClient {
    internal fun addAccountAndIssueSsoToken(
        activity: Activity,
        accountManager: AccountManager = AccountManager.get(activity),
        callback: (refreshToken: String?, error: Throwable?) -> Unit
    ) {
        val addAccountCallback = AccountManagerCallback<Bundle> { future ->
            try {
                // Reading result rethrows failures such as cancellation or authenticator errors,
                // and the catch below translates them.
                val addAccountResult = future.result
                val accountName = addAccountResult.getString(AccountManager.KEY_ACCOUNT_NAME)
                val accountType = addAccountResult.getString(AccountManager.KEY_ACCOUNT_TYPE)
                if (accountName != null && accountType != null) {
                    val account = Account(accountName, accountType)

                    SsoClient.issueTokenForSso(activity, account, accountManager) { sdkSsoUserRefreshToken, error ->
                        if (error != null) {
                            // An account that could not issue a token is removed so it is not left
                            // behind. The caller gets the token error, or the removal error if the
                            // removal call throws.
                            accountManager.safeRemoveAccount(account, activity, {
                                callback(null, error.translateSsoError())
                            }, { t ->
                                callback(null, t.translateSsoError())
                            })
                        } else if (sdkSsoUserRefreshToken == null) {
                            callback(null, ClientError(ClientErrorCause.IllegalState, "Failed to get refresh token"))
                        } else {
                            callback(sdkSsoUserRefreshToken, null)
                        }
                    }
                } else {
                    callback(null, ClientError(ClientErrorCause.IllegalState, "Failed to add account"))
                }
            } catch (t: Throwable) {
                callback(null, t.translateSsoError())
            }
        }

        // Passing the activity lets the authenticator start its own UI. No handler is given, so
        // addAccountCallback runs on the main thread.
        accountManager.addAccount(
            getAccountType(),
            "com.kakao.sdk.kakaotalk.sso.refreshtoken",
            null,
            null,
            activity,
            addAccountCallback,
            null
        )
    }

    internal fun getAccountType(): String {
        // Each SDK phase maps to its own account type, so accounts from different phases stay
        // separate. For example, SANDBOX uses the ".sandbox" suffix.
        return when (KakaoSdk.currentPhase) {
            KakaoPhase.DEV -> "com.kakao.sdk.kakaotalk.sso.account.alpha"
            KakaoPhase.SANDBOX -> "com.kakao.sdk.kakaotalk.sso.account.sandbox"
            KakaoPhase.CBT -> "com.kakao.sdk.kakaotalk.sso.account.beta"
            KakaoPhase.PRODUCTION -> "com.kakao.sdk.kakaotalk.sso.account"
        }
    }

    internal fun issueTokenForSso(
        activity: Activity,
        account: Account,
        accountManager: AccountManager = AccountManager.get(activity),
        callback: (refreshToken: String?, error: Throwable?) -> Unit
    ) {
        accountManager.getAuthToken(
            account,
            "com.kakao.sdk.kakaotalk.sso.refreshtoken",
            null,
            activity,
            { future ->
                try {
                    // A missing KEY_AUTHTOKEN is reported as IllegalState rather than passed on as
                    // a null token. The labelled return exits only this lambda.
                    val issuedToken = future.result.getString(AccountManager.KEY_AUTHTOKEN)
                    if (issuedToken == null) {
                        callback(
                            null, ClientError(
                                ClientErrorCause.IllegalState,
                                "Failed to get auth token"
                            )
                        )
                        return@getAuthToken
                    }
                    callback(issuedToken, null)
                } catch (t: Throwable) {
                    callback(null, t.translateSsoError())
                }
            },
            null
        )
    }

    internal fun loginForSso(
        refreshToken: String,
        callback: (token: OAuthToken?, error: Throwable?) -> Unit
    ) {
        // The same code verifier must be used both to request the code and to exchange it. One is
        // generated here and shared by both calls.
        val codeVerifier = AuthCodeClient.codeVerifier()
        AuthCodeClient.instance.authorize(refreshToken, codeVerifier,
            { callback(null, it.translateSsoError()) },
            { AuthApiClient.instance.issueAccessToken(it, codeVerifier, callback) }
        )
    }
}
