/*
 * Immutable value that pairs a Kakao account email with a Daum id; the constructor fixes both and
 * the two getters only read them back.
 */
package net.daum.mf.login;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class LoginKakaoAccountLinkStatus {

    private final String kakaoEmail;
    private final String daumId;

    public LoginKakaoAccountLinkStatus(@NonNull final String kakaoEmail, @NonNull final String daumId){
        this.kakaoEmail = kakaoEmail;
        this.daumId = daumId;
    }

    @Nullable
    public String getDaumId() {
        return daumId;
    }

    @Nullable
    public String getKakaoEmail() {
        return kakaoEmail;
    }

}
