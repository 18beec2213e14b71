/*
 * Full browser screen with back, forward, refresh and close buttons, plus "not open today" and
 * "not open forever" checkboxes. initView binds the views and routes every click through one
 * listener. load first sets layout visibility from the WebBrowserType, then loads the page. The
 * checkbox state lives in two flags that onCloseClicked reads to record close events for the
 * current url before finishing. The bridge-state listener passed to the web view client enables or
 * disables the back and next buttons.
 */
package net.daum.android.cafe.activity.webbrowser.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.activity.webbrowser.WebBrowserType;

public class WebBrowserPresenter extends BaseWebBrowserPresenter {

    private LinearLayout notOpenTodayLayout;
    private LinearLayout notOpenForeverLayout;
    private LinearLayout defaultLayout;
    private LinearLayout closeBtnLayout;
    private FrameLayout naviLayout;
    private Button next;
    private Button back;

    private CheckBox notOpenForeverCheckBox;
    private CheckBox notOpenTodayCheckBox;
    /**
     * The two flags mirror the checkboxes and are read only when close is clicked.
     */
    private boolean isNotOpenToday = false;
    private boolean isNotOpenForever = false;

    public WebBrowserPresenter(Context context) {
        super(context);
    }

    /**
     * Runs before the WebView exists, which is why browser is used only inside click handlers.
     */
    @Override
    protected void initView(Activity activity) {
        next = (Button) activity.findViewById(R.id.activity_web_browser_button_next);
        defaultLayout = (LinearLayout) activity.findViewById(R.id.activity_web_browser_layout_defalut);
        webViewWrapper = (RelativeLayout) activity.findViewById(R.id.view_article_content_layout_webview);
        notOpenTodayLayout = (LinearLayout) activity.findViewById(R.id.activity_web_browser_layout_not_open_today);
        notOpenForeverLayout = (LinearLayout) activity.findViewById(R.id.activity_web_browser_layout_not_open_forever);
        closeBtnLayout = (LinearLayout) activity.findViewById(R.id.activity_web_browser_layout_close);
        naviLayout = (FrameLayout) activity.findViewById(R.id.activity_web_browser_navi_frame);
        back = (Button) activity.findViewById(R.id.activity_web_browser_button_back);
        notOpenForeverCheckBox = (CheckBox) activity.findViewById(R.id.activity_web_browser_button_not_open_forever);
        notOpenTodayCheckBox = (CheckBox) activity.findViewById(R.id.activity_web_browser_button_not_open_today);
        // These listeners keep the flags in sync whether a box is tapped directly or through its
        // text label.
        notOpenForeverCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                onNotOpenForever(b);
            }
        });
        notOpenTodayCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                onNotOpenToday(b);
            }
        });

        // Set on click listener for top bar
        View.OnClickListener navigationClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.activity_web_browser_button_back:
                        onBackClicked();
                        break;
                    case R.id.activity_web_browser_button_refresh:
                        onRefreshClicked();
                        break;
                    case R.id.activity_web_browser_button_close:
                        onCloseClicked();
                        break;
                    case R.id.activity_web_browser_button_next:
                        onForwardClicked();
                        break;
                    case R.id.activity_web_browser_button_not_open_today_text:
                        // setChecked also fires the checked-change listener, so the following call
                        // assigns the same value a second time.
                        notOpenTodayCheckBox.setChecked(!notOpenTodayCheckBox.isChecked());
                        onNotOpenToday(notOpenTodayCheckBox.isChecked());
                        break;
                    case R.id.activity_web_browser_button_not_open_forever_text:
                        notOpenForeverCheckBox.setChecked(!notOpenForeverCheckBox.isChecked());
                        onNotOpenForever(notOpenForeverCheckBox.isChecked());
                        break;
                }
            }
        };
        View buttonRefresh = activity.findViewById(R.id.activity_web_browser_button_refresh);
        // Only the refresh button is made focusable here.
        buttonRefresh.setFocusable(true);
        back.setOnClickListener(navigationClickListener);
        buttonRefresh.setOnClickListener(navigationClickListener);
        activity.findViewById(R.id.activity_web_browser_button_close).setOnClickListener(navigationClickListener);
        activity.findViewById(R.id.activity_web_browser_button_next).setOnClickListener(navigationClickListener);
        activity.findViewById(R.id.activity_web_browser_button_not_open_today_text).setOnClickListener(navigationClickListener);
        activity.findViewById(R.id.activity_web_browser_button_not_open_forever_text).setOnClickListener(navigationClickListener);
    }

    /**
     * The layout is set before the page loads.
     */
    @Override
    protected void load(String url, WebBrowserType pageType) {
        setType(pageType);
        load(url);
    }

    /**
     * Only sets views to visible, or to invisible for InitNotice, and never hides them again.
     * Calling it twice with different types can leave both layouts shown. A null pageType throws
     * NullPointerException in the switch.
     */
    protected void setType(WebBrowserType pageType) {
        WebBrowserType type = pageType;
        switch (type) {
            case NotOpenToday:
                // showNotOpenToday
                naviLayout.setVisibility(View.VISIBLE);
                notOpenTodayLayout.setVisibility(View.VISIBLE);
                break;
            case NotOpenForever:
                // showNotOpenForever
                naviLayout.setVisibility(View.VISIBLE);
                notOpenForeverLayout.setVisibility(View.VISIBLE);
                break;
            case InitNotice:
                naviLayout.setVisibility(View.VISIBLE);
                notOpenForeverLayout.setVisibility(View.INVISIBLE);
                notOpenTodayLayout.setVisibility(View.INVISIBLE);
                defaultLayout.setVisibility(View.VISIBLE);
                closeBtnLayout.setVisibility(View.VISIBLE);
                break;
            case CloseOnly:
                // The type set has no navigation-less page any more; CloseOnly shows the close button alone.
                naviLayout.setVisibility(View.VISIBLE);
                closeBtnLayout.setVisibility(View.VISIBLE);
                break;
            default:
                naviLayout.setVisibility(View.VISIBLE);
                defaultLayout.setVisibility(View.VISIBLE);
        }
    }

    private void onNotOpenToday(boolean notOpenToday) {
        this.isNotOpenToday = notOpenToday;
    }

    private void onNotOpenForever(boolean notOpenForever) {
        this.isNotOpenForever = notOpenForever;
    }

    /**
     * Does nothing unless context is a WebBrowserActivity. Each checked box records its own event,
     * so checking both records a today event and a forever event for the same url.
     */
    private void onCloseClicked() {
        if (context instanceof WebBrowserActivity) {
            WebBrowserActivity context = (WebBrowserActivity) this.context;

            if (isNotOpenToday) {
                context.getEventManager().putCloseEventToday(url);
            }

            if (isNotOpenForever) {
                context.getEventManager().putCloseEventForever(url);
            }
            context.finish();
        }
    }

    private void onBackClicked() {
        // Needs the WebView, so it only works after afterSetContentView.
        browser.goBack();
    }

    private void onForwardClicked() {
        browser.goForward();
    }

    private void onRefreshClicked() {
        browser.reload();
    }


    /**
     * Overrides the base hook. createWebViewClient calls it during initWebView, after initView has
     * bound back and next. A BACK type toggles back, a FORWARD type toggles next, and other types
     * are ignored.
     */
    @Override
    protected WebBrowserWebViewClient.WebBrowserEventListener getWebBrowserEventListener() {
        return new WebBrowserWebViewClient.WebBrowserEventListener() {
            @Override
            public void setBridgeState(EVENT_TYPE type, boolean abled) {
                if (type.isBACK()) {
                    back.setEnabled(abled);
                } else if (type.isFORWARD()) {
                    next.setEnabled(abled);
                }
            }
        };
    }
}
