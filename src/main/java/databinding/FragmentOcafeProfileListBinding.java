/*
 * Binds fragment_ocafe_profile_list: a ConstraintLayout root with a navigation bar, an
 * OcafeProfileListLayout, a ConstraintLayout Group, a TextView and a RecyclerView. bind walks the
 * five ids in order in nested checks and builds the holder only in the innermost branch. Otherwise
 * it throws once, with the name of the id whose lookup failed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.R;
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.list.view.OcafeProfileListLayout;
import net.daum.android.cafe.widget.cafelayout.navigationbar.CafeSimpleTopNavigationBar;

/**
 * View binding of fragment_ocafe_profile_list, the choice among the user's open-cafe profiles: the
 * navigation bar, the public profile row, and the certified profiles (their count and list, grouped so
 * they hide together when there are none).
 */
public final class FragmentOcafeProfileListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CafeSimpleTopNavigationBar navigationBar;
    public final OcafeProfileListLayout pllPublicProfile;
    /**
     * A Group has no content of its own; in a ConstraintLayout its visibility and elevation are
     * copied to each view whose id it references.
     */
    public final Group groupCertifiedProfile;
    public final TextView tvProfileCount;
    public final RecyclerView rcvCertifiedProfile;

    private FragmentOcafeProfileListBinding(ConstraintLayout rootView, CafeSimpleTopNavigationBar navigationBar, OcafeProfileListLayout pllPublicProfile, Group groupCertifiedProfile, TextView tvProfileCount, RecyclerView rcvCertifiedProfile) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
        this.pllPublicProfile = pllPublicProfile;
        this.groupCertifiedProfile = groupCertifiedProfile;
        this.tvProfileCount = tvProfileCount;
        this.rcvCertifiedProfile = rcvCertifiedProfile;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentOcafeProfileListBinding inflate(LayoutInflater inflater) {
        // Detached inflation with a null parent; the root then carries no parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static FragmentOcafeProfileListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ocafe_profile_list, parent, false);
        // Requires a non-null parent when attachToParent is true; the inflater is always told not
        // to attach, so the view is added exactly once.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static FragmentOcafeProfileListBinding bind(View rootView) {
        int id = R.id.navigation_bar;
        CafeSimpleTopNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
        if (navigationBar != null) {
            id = R.id.pll_public_profile;
            OcafeProfileListLayout pllPublicProfile = ViewBindings.findChildViewById(rootView, id);
            if (pllPublicProfile != null) {
                id = R.id.group_certified_profile;
                // Group is a View subclass, so the same child lookup finds it like any other view.
                Group groupCertifiedProfile = ViewBindings.findChildViewById(rootView, id);
                if (groupCertifiedProfile != null) {
                    id = R.id.tv_profile_count;
                    TextView tvProfileCount = ViewBindings.findChildViewById(rootView, id);
                    if (tvProfileCount != null) {
                        id = R.id.rcv_certified_profile;
                        RecyclerView rcvCertifiedProfile = ViewBindings.findChildViewById(rootView, id);
                        if (rcvCertifiedProfile != null) {
                            // Throws ClassCastException unless the root is a ConstraintLayout,
                            // which a Group needs as its parent to act on the views it references.
                            return new FragmentOcafeProfileListBinding((ConstraintLayout) rootView, navigationBar, pllPublicProfile, groupCertifiedProfile, tvProfileCount, rcvCertifiedProfile);
                        }
                    }
                }
            }
        }
        // Reports the id last assigned, e.g. group_certified_profile when the first two lookups
        // succeeded and the third returned null.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
