package net.mobile.login.common.kakao;

import com.kakao.sdk.user.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.mobile.login.common.KakaoUserListener;

/**
 * The Kakao SDK's callback of the user request: hands the user or the error to the listener.
 */
public final class UserMeCallback implements Function2<User, Throwable, Unit> {
    private final KakaoUserListener listener;

    public UserMeCallback(KakaoUserListener listener) {
        this.listener = listener;
    }

    @Override
    public Unit invoke(User user, Throwable error) {
        if (listener != null) {
            if (error != null || user == null) {
                listener.onUserLoadFailed(error != null ? error : new IllegalStateException("no user"));
            } else {
                listener.onUserLoaded(user);
            }
        }
        return Unit.INSTANCE;
    }
}
