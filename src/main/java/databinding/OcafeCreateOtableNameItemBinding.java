/*
 * Binds one row of the table name suggestions: the label text, the name, the certified badge and
 * the visit text under a linear root. bind finds the four ids in nested checks. A binding is
 * created only when all four are present; otherwise the first missing id is named in the
 * exception.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.R;

/**
 * View binding of ocafe_create_otable_name_item, a row of the table name suggestions: the
 * "recommended tables" label over the first recommended row, the name, the certified badge and the
 * button that takes the name.
 */
public final class OcafeCreateOtableNameItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvRecommendLabel;
    public final TextView tvName;
    public final ImageView ivBadgeCertified;
    public final TextView tvVisit;

    /**
     * Private; bind is the only caller and passes the views in field order.
     */
    private OcafeCreateOtableNameItemBinding(LinearLayout rootView, TextView tvRecommendLabel, TextView tvName,
            ImageView ivBadgeCertified, TextView tvVisit) {
        this.rootView = rootView;
        this.tvRecommendLabel = tvRecommendLabel;
        this.tvName = tvName;
        this.ivBadgeCertified = ivBadgeCertified;
        this.tvVisit = tvVisit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OcafeCreateOtableNameItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OcafeCreateOtableNameItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only shapes the layout params; the attach step that
        // follows needs a non-null parent.
        View root = inflater.inflate(R.layout.ocafe_create_otable_name_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static OcafeCreateOtableNameItemBinding bind(View rootView) {
        // The label is required for every row this layout inflates, not only for the rows where it
        // is shown.
        int id = R.id.tv_recommend_label;
        TextView tvRecommendLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvRecommendLabel != null) {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName != null) {
                id = R.id.iv_badge_certified;
                ImageView ivBadgeCertified = ViewBindings.findChildViewById(rootView, id);
                if (ivBadgeCertified != null) {
                    // Last lookup. Reaching it means the first three ids were all found.
                    id = R.id.tv_visit;
                    TextView tvVisit = ViewBindings.findChildViewById(rootView, id);
                    if (tvVisit != null) {
                        // The root is cast only after all four children are found, so a missing
                        // child is reported first.
                        return new OcafeCreateOtableNameItemBinding((LinearLayout) rootView, tvRecommendLabel, tvName,
                                ivBadgeCertified, tvVisit);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tv_recommend_label, tv_name
        // and iv_badge_certified are found but tv_visit is not, id still holds tv_visit here and
        // the message names it.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
