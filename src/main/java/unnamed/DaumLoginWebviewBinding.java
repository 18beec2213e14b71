/*
 * Holds the login WebView screen's views in final fields. inflate inflates the layout and passes
 * its root to bind. bind looks up header, back, close and the WebView's container in that order
 * through nested null checks. It throws for the first of them that is missing.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * View binding of the login WebView screen (daum_login_sdk_webview_activity): a header with the
 * back and close buttons over the WebView's container.
 */
public final class DaumLoginWebviewBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout.
     */
    public final LinearLayout rootView;
    public final LinearLayout header;
    public final ImageButton back;
    public final ImageButton close;
    public final FrameLayout webViewContainer;

    /**
     * Public and unchecked: only bind guarantees that every view is present.
     */
    public DaumLoginWebviewBinding(LinearLayout rootView, LinearLayout header, ImageButton back, ImageButton close,
            FrameLayout webViewContainer) {
        this.rootView = rootView;
        this.header = header;
        this.back = back;
        this.close = close;
        this.webViewContainer = webViewContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DaumLoginWebviewBinding bind(View view) {
        // id is set before each lookup, so at the throw it holds the id that failed. For example,
        // if close is missing, the message names close even though header and back were found.
        int id = R.id.header;
        LinearLayout header = ViewBindings.findChildViewById(view, id);
        if (header != null) {
            id = R.id.back;
            ImageButton back = ViewBindings.findChildViewById(view, id);
            if (back != null) {
                id = R.id.close;
                ImageButton close = ViewBindings.findChildViewById(view, id);
                if (close != null) {
                    id = R.id.web_view_container;
                    FrameLayout webViewContainer = ViewBindings.findChildViewById(view, id);
                    if (webViewContainer != null) {
                        // Reached only when all four views exist. The root must be a LinearLayout.
                        return new DaumLoginWebviewBinding((LinearLayout) view, header, back, close, webViewContainer);
                    }
                }
            }
        }
        // The single exit for any failed lookup.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static DaumLoginWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DaumLoginWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind always gets the layout's root. With attachToParent
        // true, parent is added to afterwards and must not be null.
        View view = inflater.inflate(R.layout.daum_login_sdk_webview_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
