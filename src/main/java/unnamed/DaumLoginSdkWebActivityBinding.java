/*
 * Binds the views of the daum_login_sdk_web_activity layout: a FrameLayout root holding a
 * ProgressBar with id loading and a FrameLayout with id web_view_container. Both inflate overloads
 * create the layout without attaching it and pass the result to bind. bind looks up the two
 * children and wraps them together with the root, and getRoot returns that root.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;

public final class DaumLoginSdkWebActivityBinding implements ViewBinding {

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout webViewContainer;

    public DaumLoginSdkWebActivityBinding(@NonNull FrameLayout frameLayout, @NonNull ProgressBar progressBar, @NonNull FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.loading = progressBar;
        this.webViewContainer = frameLayout2;
    }

    /**
     * Looks up loading first, then web_view_container. i always holds the id being looked up, so
     * on failure the log names the first missing view. The passed view is cast to FrameLayout as
     * the root. If either child is missing, the message is logged through Logger4 and null is
     * returned.
     */
    @NonNull
    public static DaumLoginSdkWebActivityBinding bind(@NonNull View view) {
        int i = R.id.loading;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
        if (progressBar != null) {
            i = R.id.web_view_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout != null) {
                return new DaumLoginSdkWebActivityBinding((FrameLayout) view, progressBar, frameLayout);
            }
        }
        Logger4.log("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Passes no parent and false, so the root is returned unattached.
     */
    @NonNull
    public static DaumLoginSdkWebActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // unnamed.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching so bind receives the inflated root rather than the parent. The
     * view is added afterwards only when attachToParent is true, and then viewGroup must be non-null.
     */
    @NonNull
    public static DaumLoginSdkWebActivityBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.daum_login_sdk_web_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
