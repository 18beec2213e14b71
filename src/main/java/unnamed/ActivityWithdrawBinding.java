/*
 * Binds the views of the withdraw screen's layout into one object: a LinearLayout root with two
 * image buttons, a progress bar and a frame container. Both inflate methods build the layout and
 * hand the new view to bind. bind looks up each child by resource ID and constructs the binding
 * only when all four are found. If a view is missing, bind calls Logger4.fail with that view's
 * resource name and returns null.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public final class ActivityWithdrawBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton back;
    public final ImageButton close;
    public final ProgressBar loading;
    public final FrameLayout webViewContainer;

    public ActivityWithdrawBinding(
            LinearLayout rootView,
            ImageButton backBtn,
            ImageButton closeBtn,
            ProgressBar loading,
            FrameLayout webContainer
    ) {
        this.rootView = rootView;
        this.back = (ImageButton) backBtn;
        this.close = closeBtn;
        this.loading = loading;
        this.webViewContainer = webContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up back, close, loading and web_view_container in that order. The first ID not found
     * ends the search, so the failure message names only that one.
     */
    public static ActivityWithdrawBinding bind(View view) {
        final int back = R.id.back;
        ImageButton backBtn = ViewBindings.findChildViewById(view, back);
        if (backBtn != null) {
            final int close = R.id.close;
            ImageButton closeBtn = ViewBindings.findChildViewById(view, close);
            if (closeBtn != null) {
                final int loading = R.id.loading;
                ProgressBar progressBar = ViewBindings.findChildViewById(view, loading);
                if (progressBar != null) {
                    final int webViewContainer = R.id.web_view_container;
                    FrameLayout webViewContainerView = ViewBindings
                            .findChildViewById(view, webViewContainer);
                    if (webViewContainerView != null) {
                        // The view passed in is cast to LinearLayout and used as the root, so bind
                        // needs the layout's top-level view itself; any other view type throws
                        // ClassCastException.
                        return new ActivityWithdrawBinding(
                                (LinearLayout) view,
                                backBtn,
                                closeBtn,
                                progressBar,
                                webViewContainerView
                        );
                    } else {
                        Logger4.fail(
                                "Missing required view with ID: " + view
                                        .getResources()
                                        .getResourceName(webViewContainer)
                        );
                        return null;
                    }
                } else {
                    Logger4.fail(
                            "Missing required view with ID: " + view
                                    .getResources()
                                    .getResourceName(loading)
                    );
                    return null;
                }
            } else {
                Logger4.fail(
                        "Missing required view with ID: " + view
                                .getResources()
                                .getResourceName(close)
                );
                return null;
            }
        } else {
            Logger4.fail(
                    "Missing required view with ID: " + view
                            .getResources()
                            .getResourceName(back)
            );
            return null;
        }
    }

    public static ActivityWithdrawBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    public static ActivityWithdrawBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        final int layout = R.layout.daum_login_sdk_withdraw_activity;
        // Always inflates with attachToRoot false and adds the view by hand afterwards. This keeps
        // the returned view the inflated root, which bind needs, rather than the parent that
        // inflating with true would return.
        View view = inflater.inflate(layout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(view);
        }

        return bind(view);
    }
}
