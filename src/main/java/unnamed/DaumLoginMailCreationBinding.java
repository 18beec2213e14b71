/*
 * Holds the mail creation screen's two child views in final fields. inflate inflates the layout
 * and passes it to bind. bind looks up the container first and then the loading indicator, and
 * throws for the first one missing.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * View binding of the mail creation screen (daum_login_sdk_mail_creation_activity): the WebView's
 * container under a loading indicator.
 */
public final class DaumLoginMailCreationBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout webViewContainer;
    public final ProgressBar loading;

    public DaumLoginMailCreationBinding(FrameLayout rootView, FrameLayout webViewContainer, ProgressBar loading) {
        this.rootView = rootView;
        this.webViewContainer = webViewContainer;
        this.loading = loading;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DaumLoginMailCreationBinding bind(View view) {
        // id follows the lookup in progress, so the exception names whichever view was not found.
        int id = R.id.web_view_container;
        FrameLayout webViewContainer = ViewBindings.findChildViewById(view, id);
        if (webViewContainer != null) {
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(view, id);
            if (loading != null) {
                // Both lookups succeeded. The root must be a FrameLayout for this cast.
                return new DaumLoginMailCreationBinding((FrameLayout) view, webViewContainer, loading);
            }
        }
        // If the container is missing, the loading indicator is never looked up and the message
        // names web_view_container.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static DaumLoginMailCreationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DaumLoginMailCreationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // bind needs the inflated root, not the parent, so inflation never attaches. The view is
        // added to the parent afterwards when attachToParent is true; parent must then be
        // non-null.
        View view = inflater.inflate(R.layout.daum_login_sdk_mail_creation_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
