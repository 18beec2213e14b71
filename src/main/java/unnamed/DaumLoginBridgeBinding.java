/*
 * Holds the bridge screen's views in final fields. The inflate methods inflate the layout,
 * optionally add it to a parent, and then call bind. bind looks up each of the eleven child views
 * by id through require and builds the binding only when every lookup succeeds. Any missing child
 * stops the binding with an exception.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * View binding of the login bridge screen (daum_login_sdk_bridge_activity): the KakaoTalk and Kakao
 * account login choices, a loading indicator, and the notice page shown before the choices.
 */
public final class DaumLoginBridgeBinding implements ViewBinding {
    /**
     * The view given to bind, cast to FrameLayout, so a layout with another kind of root fails
     * with ClassCastException. getRoot returns it.
     */
    public final FrameLayout rootView;
    public final ImageButton back;
    public final ProgressBar loading;
    public final LinearLayout content;
    public final LinearLayout layoutTalkLogin;
    public final Button loginWithKakaoTalk;
    public final LinearLayout layoutWebLogin;
    public final Button loginWithWeb;
    public final LinearLayout layoutFooter;
    public final LinearLayout webviewContainer;
    public final ImageButton webviewClose;
    public final WebView noticeWebview;

    /**
     * Private, so only bind creates instances, and every field it sets has passed require's null
     * check.
     */
    private DaumLoginBridgeBinding(FrameLayout rootView, ImageButton back, ProgressBar loading, LinearLayout content,
            LinearLayout layoutTalkLogin, Button loginWithKakaoTalk, LinearLayout layoutWebLogin, Button loginWithWeb,
            LinearLayout layoutFooter, LinearLayout webviewContainer, ImageButton webviewClose, WebView noticeWebview) {
        this.rootView = rootView;
        this.back = back;
        this.loading = loading;
        this.content = content;
        this.layoutTalkLogin = layoutTalkLogin;
        this.loginWithKakaoTalk = loginWithKakaoTalk;
        this.layoutWebLogin = layoutWebLogin;
        this.loginWithWeb = loginWithWeb;
        this.layoutFooter = layoutFooter;
        this.webviewContainer = webviewContainer;
        this.webviewClose = webviewClose;
        this.noticeWebview = noticeWebview;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * T is taken from the constructor parameter each call fills, so a view of another type fails
     * with ClassCastException there. A missing id throws NullPointerException with the id's full
     * resource name, not its number.
     */
    private static <T extends View> T require(View view, int id) {
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return child;
    }

    /**
     * Java evaluates these arguments left to right, so when several ids are missing the first one
     * in this order is reported. The order must stay the same as the constructor's parameter
     * order.
     */
    public static DaumLoginBridgeBinding bind(View view) {
        return new DaumLoginBridgeBinding((FrameLayout) view,
                require(view, R.id.back),
                require(view, R.id.loading),
                require(view, R.id.content),
                require(view, R.id.layout_talk_login),
                require(view, R.id.login_with_kakao_talk),
                require(view, R.id.layout_web_login),
                require(view, R.id.login_with_web),
                require(view, R.id.layout_footer),
                require(view, R.id.webview_container),
                require(view, R.id.webview_close),
                require(view, R.id.notice_webview));
    }

    /**
     * With no parent, the layout root's layout_ attributes get no parent to resolve against.
     */
    public static DaumLoginBridgeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DaumLoginBridgeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's root rather than the parent,
        // which bind needs. The root is then added by hand.
        View view = inflater.inflate(R.layout.daum_login_sdk_bridge_activity, parent, false);
        // When this is true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
