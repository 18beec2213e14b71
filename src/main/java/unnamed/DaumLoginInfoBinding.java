/*
 * Holds the info screen's views in final fields. inflate inflates the layout and hands it to bind.
 * bind looks up the six children one after another in nested checks and constructs the binding
 * only at the innermost level. It throws for the first child it cannot find.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * View binding of the login info screen (daum_login_sdk_info_activity): the logged-in id and the
 * logout button, hidden behind a loading indicator until the login state is known.
 */
public final class DaumLoginInfoBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout.
     */
    public final LinearLayout rootView;
    public final ImageButton back;
    public final TextView logo;
    public final ProgressBar loading;
    public final LinearLayout content;
    public final TextView loginId;
    public final Button logout;

    /**
     * Public, and unlike bind it checks nothing, so a caller using it directly must pass non-null
     * views itself.
     */
    public DaumLoginInfoBinding(LinearLayout rootView, ImageButton back, TextView logo, ProgressBar loading,
            LinearLayout content, TextView loginId, Button logout) {
        this.rootView = rootView;
        this.back = back;
        this.logo = logo;
        this.loading = loading;
        this.content = content;
        this.loginId = loginId;
        this.logout = logout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DaumLoginInfoBinding bind(View view) {
        // id is updated before each lookup, so after a failed lookup it still holds that view's
        // id. For example, when logo is missing, id is R.id.logo at the throw.
        int id = R.id.back;
        ImageButton back = ViewBindings.findChildViewById(view, id);
        if (back != null) {
            id = R.id.logo;
            TextView logo = ViewBindings.findChildViewById(view, id);
            if (logo != null) {
                id = R.id.loading;
                ProgressBar loading = ViewBindings.findChildViewById(view, id);
                if (loading != null) {
                    id = R.id.content;
                    LinearLayout content = ViewBindings.findChildViewById(view, id);
                    if (content != null) {
                        id = R.id.login_id;
                        TextView loginId = ViewBindings.findChildViewById(view, id);
                        if (loginId != null) {
                            id = R.id.logout;
                            Button logout = ViewBindings.findChildViewById(view, id);
                            if (logout != null) {
                                // Reached only when all six lookups found a view. The cast fails
                                // with ClassCastException if the layout's root is not a
                                // LinearLayout.
                                return new DaumLoginInfoBinding((LinearLayout) view, back, logo, loading, content, loginId, logout);
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check falls through to here. The message names the id of the first
        // view not found.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static DaumLoginInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DaumLoginInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout's own root, and adds it to
        // the parent separately when asked.
        View view = inflater.inflate(R.layout.daum_login_sdk_info_activity, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
