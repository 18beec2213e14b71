/*
 * Gives typed access to the activity_web_browser tree. inflate builds the layout and passes its
 * root to bind, which finds the web content view and the Compose bottom tab bar and throws if
 * either is absent. The fields are final, so they stay fixed for the binding's life.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.widget.webview.CafeWebContentView;
import net.daum.android.cafe.R;

/**
 * View binding of activity_web_browser.xml.
 */
public final class ActivityWebBrowserBinding implements ViewBinding {

    /**
     * Returned by getRoot.
     */
    private final LinearLayout rootView;
    public final CafeWebContentView cafeWebContentView;
    public final ComposeView bottomTabBar;

    private ActivityWebBrowserBinding(LinearLayout rootView, CafeWebContentView cafeWebContentView, ComposeView bottomTabBar) {
        this.rootView = rootView;
        this.cafeWebContentView = cafeWebContentView;
        this.bottomTabBar = bottomTabBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWebBrowserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWebBrowserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is attached below, and only on
        // request.
        View root = inflater.inflate(R.layout.activity_web_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWebBrowserBinding bind(View rootView) {
        // findChildViewById searches below the root, not the root view itself.
        CafeWebContentView cafeWebContentView = ViewBindings.findChildViewById(rootView, R.id.cafe_web_content_view);
        if (cafeWebContentView == null) {
            // The message carries the id's resource name, so a layout lacking this view fails at
            // bind time with the id named, rather than later.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cafe_web_content_view));
        }
        ComposeView bottomTabBar = ViewBindings.findChildViewById(rootView, R.id.bottom_tab_bar);
        if (bottomTabBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bottom_tab_bar));
        }
        // The cast throws ClassCastException unless the root is a LinearLayout.
        return new ActivityWebBrowserBinding((LinearLayout) rootView, cafeWebContentView, bottomTabBar);
    }
}
