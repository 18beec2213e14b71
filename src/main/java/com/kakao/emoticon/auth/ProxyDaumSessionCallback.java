package com.kakao.emoticon.auth;

import com.kakao.emoticon.EmoticonManager;
import com.kakao.util.helper.log.Logger;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Proxy handler for Daum session callbacks; every login, logout and link outcome, success or
 * failure, refreshes the emoticon session state.
 */
public class ProxyDaumSessionCallback implements InvocationHandler {
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            Logger.i("method " + method.getName());
            // A proxy may be hashed when registered as a listener, so hashCode returns an identity
            // value instead of the null that would fail unboxing.
            if (method.getName().equals("hashCode")) {
                return System.identityHashCode(proxy);
            }

            if (method.getName().equals("onKakaoLinkSuccess")) {
                EmoticonManager.INSTANCE.updateSessionState();
            } else if (method.getName().equals("onLoginSuccess")) {
                EmoticonManager.INSTANCE.updateSessionState();
            } else if (method.getName().equals("onLoginFail")) {
                EmoticonManager.INSTANCE.updateSessionState();
            } else if (method.getName().equals("onLogoutStart")) {
                EmoticonManager.INSTANCE.updateSessionState();
            } else if (method.getName().equals("onLogoutSuccess")) {
                EmoticonManager.INSTANCE.updateSessionState();
            } else if (method.getName().equals("onLogoutFail")) {
                EmoticonManager.INSTANCE.updateSessionState();
            }
        }
        catch(Exception e){
            // Only the message is kept; the original exception is not chained as the cause.
            throw new RuntimeException("unexpected invocation exception: " + e.getMessage());
        }
        // Methods with primitive return types other than hashCode would fail on this null.
        return null;
    }
}
