package net.mobile.login.common;

import com.kakao.sdk.auth.model.OAuthToken;

/**
 * Hears the end of a Kakao login (KakaoTalk or Kakao account) started through KakaoSDKUtils.
 */
public interface KakaoLoginListener {
    /** The Kakao session is open; the token holds the access and refresh tokens. */
    void onSessionOpened(OAuthToken token);

    /** The login failed or was cancelled. */
    void onSessionOpenFailed(Throwable error);
}
