/*
 * Routes proxy calls named onSessionOpened or onSessionOpenFailed to the matching methods below,
 * and each of them refreshes the emoticon session state. Any other method is only logged and
 * returns null.
 */
package com.kakao.emoticon.auth;

import com.kakao.emoticon.KakaoEmoticon;
import com.kakao.util.helper.log.Logger;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ProxyKakaoSessionCallback implements InvocationHandler{

    public void onSessionOpened(){
        KakaoEmoticon.updateSessionState();
    }
    public void onSessionOpenFailed(){
        KakaoEmoticon.updateSessionState();
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            Logger.i("method : " + method.getName());
            if (method.getName().equals("onSessionOpened")) {
                onSessionOpened();
            } else if (method.getName().equals("onSessionOpenFailed")) {
                onSessionOpenFailed();
            }
        }
        catch(Exception e){
            // Only the message of the failure is kept when it is wrapped.
            throw new RuntimeException("unexpected invocation exception: " + e.getMessage());
        }
        return null;
    }

}
