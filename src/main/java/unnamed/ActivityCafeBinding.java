/*
 * Binds the activity_cafe layout to typed fields. inflate builds the view tree and passes it to
 * bind, which looks up the content container and the menu layout by ID and pairs them with the
 * root drawer. The root is stored in both root and drawerLayout, so the two fields hold one
 * instance. A missing child gives the caller null instead of a binding.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import net.daum.android.cafe.activity.cafe.menu.view.CafeMenuLayout;

public final class ActivityCafeBinding implements ViewBinding {
    public final DrawerLayout root;
    public final FragmentContainerView contentView;
    public final DrawerLayout drawerLayout;
    public final CafeMenuLayout menuLayout;

    @Override
    public DrawerLayout getRoot() {
        return this.root;
    }

    public static ActivityCafeBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent and false, so the layout is inflated standalone and never attached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The argument order matches the call in bind, which passes the same drawer as both the root
     * and drawerLayout.
     */
    public ActivityCafeBinding(DrawerLayout drawerLayout, FragmentContainerView fragmentContainerView, DrawerLayout drawerLayout2, CafeMenuLayout cafeMenuLayout) {
        this.root = drawerLayout;
        this.contentView = fragmentContainerView;
        this.drawerLayout = drawerLayout2;
        this.menuLayout = cafeMenuLayout;
    }

    public static ActivityCafeBinding bind(View view) {
        // i holds the ID being looked up, so after a failed lookup it names the missing view in
        // the error message.
        int i = R.id.content_view;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, i);
        if (fragmentContainerView != null) {
            // The root view itself must be a DrawerLayout; any other root type makes this cast
            // throw rather than return null.
            DrawerLayout drawerLayout = (DrawerLayout) view;
            i = R.id.menu_layout;
            CafeMenuLayout cafeMenuLayout = (CafeMenuLayout) ViewBindings.findChildViewById(view, i);
            if (cafeMenuLayout != null) {
                return new ActivityCafeBinding(drawerLayout, fragmentContainerView, drawerLayout, cafeMenuLayout);
            }
        }
        // Reached when either lookup returns null. The message carries the resource name of
        // whichever ID failed, and the caller must handle the null result.
        Logger4.error("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Inflates without attaching so bind runs on the new view; when attachToParent is true, viewGroup must be
     * non-null.
     */
    public static ActivityCafeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_cafe, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
