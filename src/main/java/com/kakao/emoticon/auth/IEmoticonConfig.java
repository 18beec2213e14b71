package com.kakao.emoticon.auth;

import android.app.Application;

/**
 * Configuration the emoticon library reads from the host app for its context, login tab and
 * session state.
 */
public interface IEmoticonConfig {

    /**
     * Emoticon library application context.
     */
    Application getApplication();

    /**
     * @return need login idp (true)
     */
    boolean enableLoginTab();

    /**
     * Check kakao session status is opened.
     *
     * @return (true) means connected with kakao
     */
    boolean isKakaoConnected();

    IdpType getIdpType();

    /**
     * @return auto login idp token.
     */
    String getIdpToken();
}
