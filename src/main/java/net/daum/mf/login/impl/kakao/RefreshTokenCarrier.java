/*
 * Holds a refresh token for a single read, through one lazily created shared instance. After a
 * set, the first getRefreshTokenAndClear returns the token and any later call returns null until
 * it is set again.
 */
package net.daum.mf.login.impl.kakao;

/**
 * 리프레쉬 토큰을 한 번만 꺼내 쓸 수 있도록 임시로 보관하는 클래스.
 */
public class RefreshTokenCarrier {

    private static RefreshTokenCarrier refreshTokenCarrier;

    public static RefreshTokenCarrier getInstance() {

        if (refreshTokenCarrier == null) {
            refreshTokenCarrier = new RefreshTokenCarrier();
        }

        return refreshTokenCarrier;
    }

    private String refreshToken;

    public String getRefreshTokenAndClear() {
        String t = refreshToken;
        refreshToken = null;
        return t;
    }


    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

}
