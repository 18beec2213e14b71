/*
 * Runs token-refresh and logout network calls on Dispatchers.IO and returns each outcome as a
 * Result. Each method calls the service inside runCatching, maps the response with
 * KakaoResponseMapper, and unwraps it with getOrThrow, so a mapping failure becomes a failed
 * Result just like a network error. recoverCatching then replaces any caught throwable with the
 * exception that DaumLoginSdkExceptions builds from it. The object keeps no state between calls.
 */
package net.daum.mf.login.data.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.daum.mf.login.network.KakaoNetwork
import model.DaumLoginSdkExceptions
import model.KakaoTokenInfo
import model.StoredLoginAccount

object KakaoLoginRemoteSource {

    /**
     * The withContext switch moves the blocking call off the caller's dispatcher, so callers can
     * invoke this from the main thread.
     */
    suspend fun refreshToken(
        groupRefreshToken: String,
        kaHeader: String,
        clientId: String,
        androidKeyHash: String,
        approvalType: String
    ) : Result<KakaoTokenInfo> = withContext(Dispatchers.IO) {
        runCatching {
            val result = KakaoNetwork.kakaoKAuthService.refreshToken(
                kaHeader = kaHeader,
                groupRefreshToken = groupRefreshToken,
                clientId = clientId,
                androidKeyHash = androidKeyHash,
                approvalType = approvalType
            )
            // The flag is true here and false in groupRefreshToken; the mapped Result is unwrapped
            // so its failure reaches recoverCatching.
            KakaoResponseMapper.toModel(result, true).getOrThrow()
        }.recoverCatching { throwable: Throwable ->
            // Any failure is rethrown as the SDK's own exception type
            throw DaumLoginSdkExceptions.toDaumLoginSdkException(throwable)
        }
    }

    suspend fun groupRefreshToken(
        refreshToken: String,
        kaHeader: String,
        clientId: String,
        androidKeyHash: String,
        approvalType: String
    ) : Result<KakaoTokenInfo> = withContext(Dispatchers.IO) {
        runCatching {
            val result = KakaoNetwork.kakaoKAuthService.groupRefreshToken(
                kaHeader = kaHeader,
                refreshToken = refreshToken,
                clientId = clientId,
                androidKeyHash = androidKeyHash,
                approvalType = approvalType
            )
            KakaoResponseMapper.toModel(result, false).getOrThrow()
        }.recoverCatching { throwable: Throwable ->
            throw DaumLoginSdkExceptions.toDaumLoginSdkException(throwable)
        }
    }

    suspend fun logout(
        accessToken: String,
        kaHeader: String
    ): Result<StoredLoginAccount> = withContext(Dispatchers.IO) {
        runCatching {
            // The access token is sent with the HTTP Bearer scheme.
            val authorizationHeader: String = "Bearer $accessToken"
            val result = KakaoNetwork.kakaoKApiService.logout(
                authorization = authorizationHeader,
                kaHeader = kaHeader
            )

            // This single-argument mapper overload yields a StoredLoginAccount rather than token
            // info.
            KakaoResponseMapper.toModel(result).getOrThrow()
        }.recoverCatching { throwable: Throwable ->
            throw DaumLoginSdkExceptions.toDaumLoginSdkException(throwable)
        }
    }
}
