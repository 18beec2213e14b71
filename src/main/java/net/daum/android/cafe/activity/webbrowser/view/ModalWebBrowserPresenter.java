/*
 * Modal browser screen: binds the navigation layout and the web view wrapper from the activity,
 * finishes the activity on the close button, and shows page titles in the navigation bar.
 */
package net.daum.android.cafe.activity.webbrowser.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public class ModalWebBrowserPresenter extends BaseWebBrowserPresenter {

    public ModalWebBrowserPresenter(Context context) {
        super(context);
    }

    /**
     * Runs from afterSetContentView before the WebView exists, so webViewWrapper is set in time.
     * The switch ignores every navigation button except close.
     */
    @Override
    protected void initView(Activity activity) {
        cafeLayout = (CafeLayout) activity.findViewById(R.id.cafe_layout);
        webViewWrapper = (RelativeLayout) activity.findViewById(R.id.view_article_content_layout_webview);
        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                switch (button.getId()) {
                    case R.id.navigation_button_close:
                        ((Activity) context).finish();
                        break;
                }
            }
        });
    }

    /**
     * Writes the title into the bar, so initView must already have bound cafeLayout.
     */
    @Override
    public void setTitle(String pageTitle) {
        cafeLayout.setNavigationBarTitle(pageTitle);
    }
}
