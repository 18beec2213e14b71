package net.mobile.login.common.kakao;

import com.kakao.sdk.auth.model.OAuthToken;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.mobile.login.common.KakaoLoginListener;

/**
 * The Kakao SDK's callback of the Kakao account login: hands the token or the error to the listener.
 */
public final class AccountLoginCallback implements Function2<OAuthToken, Throwable, Unit> {
    private final KakaoLoginListener listener;

    public AccountLoginCallback(KakaoLoginListener listener) {
        this.listener = listener;
    }

    @Override
    public Unit invoke(OAuthToken token, Throwable error) {
        if (listener != null) {
            if (error != null || token == null) {
                listener.onSessionOpenFailed(error != null ? error : new IllegalStateException("no token"));
            } else {
                listener.onSessionOpened(token);
            }
        }
        return Unit.INSTANCE;
    }
}
