/*
 * Handles calls made on a dynamic proxy: it logs each method name, and after a link, login,
 * login-failure or logout callback it refreshes the emoticon session state through
 * KakaoEmoticon.updateSessionState. Calls with other names do nothing more and return null.
 */
package com.kakao.emoticon.auth;

import com.kakao.emoticon.KakaoEmoticon;
import com.kakao.util.helper.log.Logger;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ProxyDaumSessionCallback implements InvocationHandler {
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            Logger.i("method " + method.getName());
            if (method.getName().equals("hashCode")) {
                // The proxy's identity hash is returned so the proxy gets a stable hash code.
                return System.identityHashCode(proxy);
            }

            if (method.getName().equals("onKakaoLinkSuccess")) {
                KakaoEmoticon.updateSessionState();
            } else if (method.getName().equals("onLoginSuccess")) {
                KakaoEmoticon.updateSessionState();
            } else if (method.getName().equals("onLoginFail")) {
                KakaoEmoticon.updateSessionState();
            } else if (method.getName().equals("onLogoutStart")) {
                KakaoEmoticon.updateSessionState();
            } else if (method.getName().equals("onLogoutSuccess")) {
                KakaoEmoticon.updateSessionState();
            } else if (method.getName().equals("onLogoutFail")) {
                KakaoEmoticon.updateSessionState();
            }
        }
        catch(Exception e){
            // Any exception is rethrown unchecked with only its message, so the original cause and
            // stack trace are lost.
            throw new RuntimeException("unexpected invocation exception: " + e.getMessage());
        }
        return null;
    }
}
