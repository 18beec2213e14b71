package net.mobile.login.common;

import com.kakao.sdk.user.model.User;

/**
 * Hears the Kakao user of the open session, asked for through KakaoSDKUtils.getKakaoUserFromSdk.
 */
public interface KakaoUserListener {
    void onUserLoaded(User user);

    void onUserLoadFailed(Throwable error);
}
