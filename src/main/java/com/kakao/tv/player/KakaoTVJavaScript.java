/*
 * Bridges calls from a web page's script to native code: each method marked @JavascriptInterface
 * posts the matching Callback method to the main looper, so the callback always runs on the main
 * thread. WebView calls these methods on a background thread and returns to the page at once,
 * without waiting for the callback.
 */
package com.kakao.tv.player;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * 웹 페이지로부터 모바일로 이벤트를 전달하기 위한 브릿지<br>
 * 웹으로 부터 전달 받은 이벤트는 메인 스레드에서 콜백으로 전달
 */
public class KakaoTVJavaScript {

    /**
     * Public constant for the name page script uses to reach this object.
     */
    public static final String NAME = "kakaoTVWeb";

    public interface Callback {
        void onBack();
        void onClose();
        void showBackBtn();
        void hideBackBtn();
        void showCloseBtn();
        void hideCloseBtn();
    }

    /**
     * Bound to the main looper in the constructor, so callbacks land on the main thread whichever
     * thread builds this object.
     */
    private final Handler mainHandler;
    private final Callback callback;

    public KakaoTVJavaScript(Callback callback) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.callback = callback;
    }

    /**
     * Only methods carrying this annotation can be called from page script; each one only posts
     * work and returns.
     */
    @JavascriptInterface
    public void onBack() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onBack();
            }
        });
    }

    @JavascriptInterface
    public void onClose() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onClose();
            }
        });
    }
    @JavascriptInterface
    public void showBackBtn() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.showBackBtn();
            }
        });
    }
    @JavascriptInterface
    public void hideBackBtn() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.hideBackBtn();
            }
        });
    }
    @JavascriptInterface
    public void showCloseBtn() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.showCloseBtn();
            }
        });
    }
    @JavascriptInterface
    public void hideCloseBtn() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.hideCloseBtn();
            }
        });
    }

}
