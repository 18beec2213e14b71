package net.mobile.login.common.kakao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.daum.mf.login.impl.Logging;

/**
 * The Kakao SDK's logout callback of KakaoSDKUtils.sdkLogout: nothing waits on the logout, so a
 * failure is only logged.
 */
public final class LogoutCallback implements Function1<Throwable, Unit> {
    public static final LogoutCallback INSTANCE = new LogoutCallback();

    private LogoutCallback() {
    }

    @Override
    public Unit invoke(Throwable error) {
        if (error != null) {
            Logging.error("kakao sdk logout failed", error);
        }
        return Unit.INSTANCE;
    }
}
