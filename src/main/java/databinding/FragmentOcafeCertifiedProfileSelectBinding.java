/*
 * Builds typed access to fragment_ocafe_certified_profile_select: a LinearLayout root with a
 * navigation bar, two TextViews, an OcafeProfileSelectDisabledLayout and a RecyclerView. Both
 * inflate methods funnel into bind, whose five nested checks run in field order. The innermost
 * check creates the binding. Any null lookup falls through to a single throw that names the id
 * last tried.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.R;
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.select.view.OcafeProfileSelectDisabledLayout;
import net.daum.android.cafe.widget.cafelayout.navigationbar.CafeSimpleTopNavigationBar;

/**
 * View binding of fragment_ocafe_certified_profile_select, the choice of the certified profile a certified
 * table is created with: the navigation bar, the guide text, the public profile (not selectable), the
 * count of certified profiles and their list.
 */
public final class FragmentOcafeCertifiedProfileSelectBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CafeSimpleTopNavigationBar navigationBar;
    public final TextView tvDescription;
    public final OcafeProfileSelectDisabledLayout vPublicProfile;
    /**
     * tvDescription and tvCertifiedProfileCount are both TextViews; only their ids keep them
     * apart.
     */
    public final TextView tvCertifiedProfileCount;
    /**
     * Only the RecyclerView reference is held; this class sets no adapter or layout manager on it.
     */
    public final RecyclerView rvCertifiedProfile;

    private FragmentOcafeCertifiedProfileSelectBinding(LinearLayout rootView, CafeSimpleTopNavigationBar navigationBar, TextView tvDescription, OcafeProfileSelectDisabledLayout vPublicProfile, TextView tvCertifiedProfileCount, RecyclerView rvCertifiedProfile) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
        this.tvDescription = tvDescription;
        this.vPublicProfile = vPublicProfile;
        this.tvCertifiedProfileCount = tvCertifiedProfileCount;
        this.rvCertifiedProfile = rvCertifiedProfile;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentOcafeCertifiedProfileSelectBinding inflate(LayoutInflater inflater) {
        // Inflates detached with a null parent, so no parent layout parameters reach the root.
        return inflate(inflater, null, false);
    }

    public static FragmentOcafeCertifiedProfileSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ocafe_certified_profile_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static FragmentOcafeCertifiedProfileSelectBinding bind(View rootView) {
        // Each nested level reassigns id before its lookup. If tv_certified_profile_count is
        // missing, control leaves the fourth if with id still holding that value, and the throw
        // below reports it.
        int id = R.id.navigation_bar;
        CafeSimpleTopNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
        if (navigationBar != null) {
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription != null) {
                id = R.id.v_public_profile;
                OcafeProfileSelectDisabledLayout vPublicProfile = ViewBindings.findChildViewById(rootView, id);
                if (vPublicProfile != null) {
                    id = R.id.tv_certified_profile_count;
                    TextView tvCertifiedProfileCount = ViewBindings.findChildViewById(rootView, id);
                    if (tvCertifiedProfileCount != null) {
                        id = R.id.rv_certified_profile;
                        RecyclerView rvCertifiedProfile = ViewBindings.findChildViewById(rootView, id);
                        if (rvCertifiedProfile != null) {
                            // All five children are non-null here; the cast throws if the root is
                            // not a LinearLayout.
                            return new FragmentOcafeCertifiedProfileSelectBinding((LinearLayout) rootView, navigationBar, tvDescription, vPublicProfile, tvCertifiedProfileCount, rvCertifiedProfile);
                        }
                    }
                }
            }
        }
        // Single exit for every failed lookup; getResourceName turns the int id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
