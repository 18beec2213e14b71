package net.daum.mf.browser;

import android.view.MotionEvent;
import android.webkit.WebView;

import java.util.HashMap;

public class BrowserViewClient {

    /**
     * 웹페이지에서 새창 띄우기등의 다중 창 동작이 발생되는 경우 웹뷰를 생성할 때 호출되는 메서드
     * @return 생성한 BrowserView 형식의 WebView
     */
    public BrowserView onCreateBrowserView(WebView webview, WebView.WebViewTransport resultMsg) {
        return null;
    }

    /**
     * 웹뷰 화면 내 터치 이벤트 발생시 호출되는 메서드
     */
    public void onTouchBrowserView(WebView webview, MotionEvent motion) {
    }

    /**
     * 스크롤시 호출되는 메서드
     */
    public void onScrollChanged(WebView webView, int l, int t, int oldl, int oldt) {
    }

    /**
     * 웹뷰 내 개별 윈도우가 새로운 웹뷰에서 주소를 여는 경우 호출되는 메서드
     * @return 대상 target
     */
    public String onNewTargetBrowserView(WebView webView, String customUrl, String id, String target, String data, String type) {
        return target;
    }

    /**
     * BrowserView를 서브클래스하지 않고도 DaumGlue가 요청된 meta property별 웹컨텐츠 메타정보(meta:property content 값)를 전달받을 수 있는 메서드
     */
    @Deprecated
    public void onDaumGlueMetaReceived(HashMap<String, String> meta) {
    }
}
