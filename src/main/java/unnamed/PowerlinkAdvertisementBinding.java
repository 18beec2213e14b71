/*
 * Inflates the ad layout and exposes its ten inner views. Both inflate overloads funnel into bind.
 * bind fetches each view through the generic find helper and then casts the root. It produces a
 * binding only when every id is present under the root.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of powerlink_advertisement: one Powerlink search ad (display URL, medical number,
 * ad label, title, description, image) and the divider under it.
 */
public final class PowerlinkAdvertisementBinding implements ViewBinding {
    /**
     * Public, unlike most bindings here; getRoot returns the same object.
     */
    public final LinearLayout rootView;
    public final LinearLayout layoutAdvertisement;
    public final TextView tvDisplayUrl;
    public final TextView tvMedicalDot;
    public final TextView tvMedicalNumber;
    public final TextView adLabel;
    public final LinearLayout layoutAdvertisementBody;
    public final TextView tvAdvertisementTitle;
    public final TextView tvAdvertisementDescription;
    public final ImageView ivAdvertisement;
    public final View lineDivider;

    private PowerlinkAdvertisementBinding(LinearLayout rootView, LinearLayout layoutAdvertisement, TextView tvDisplayUrl,
            TextView tvMedicalDot, TextView tvMedicalNumber, TextView adLabel, LinearLayout layoutAdvertisementBody,
            TextView tvAdvertisementTitle, TextView tvAdvertisementDescription, ImageView ivAdvertisement,
            View lineDivider) {
        this.rootView = rootView;
        this.layoutAdvertisement = layoutAdvertisement;
        this.tvDisplayUrl = tvDisplayUrl;
        this.tvMedicalDot = tvMedicalDot;
        this.tvMedicalNumber = tvMedicalNumber;
        this.adLabel = adLabel;
        this.layoutAdvertisementBody = layoutAdvertisementBody;
        this.tvAdvertisementTitle = tvAdvertisementTitle;
        this.tvAdvertisementDescription = tvAdvertisementDescription;
        this.ivAdvertisement = ivAdvertisement;
        this.lineDivider = lineDivider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's layout_ attributes in the XML are not turned into layout
     * params.
     */
    public static PowerlinkAdvertisementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PowerlinkAdvertisementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is always the layout root; attaching is a
        // separate step.
        View root = inflater.inflate(R.layout.powerlink_advertisement, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws naming the first view of the layout that is missing. */
    public static PowerlinkAdvertisementBinding bind(View rootView) {
        // find is generic and erased, so a view whose type does not match the variable fails with
        // a ClassCastException on this line, not with the missing-view message.
        LinearLayout layoutAdvertisement = find(rootView, R.id.layout_advertisement);
        TextView tvDisplayUrl = find(rootView, R.id.tv_display_url);
        TextView tvMedicalDot = find(rootView, R.id.tv_medical_dot);
        TextView tvMedicalNumber = find(rootView, R.id.tv_medical_number);
        TextView adLabel = find(rootView, R.id.ad_label);
        LinearLayout layoutAdvertisementBody = find(rootView, R.id.layout_advertisement_body);
        TextView tvAdvertisementTitle = find(rootView, R.id.tv_advertisement_title);
        TextView tvAdvertisementDescription = find(rootView, R.id.tv_advertisement_description);
        ImageView ivAdvertisement = find(rootView, R.id.iv_advertisement);
        // Declared as a plain View, so any view type under this id is accepted.
        View lineDivider = find(rootView, R.id.line_divider);
        // The root itself must be a LinearLayout, or this cast throws.
        return new PowerlinkAdvertisementBinding((LinearLayout) rootView, layoutAdvertisement, tvDisplayUrl,
                tvMedicalDot, tvMedicalNumber, adLabel, layoutAdvertisementBody, tvAdvertisementTitle,
                tvAdvertisementDescription, ivAdvertisement, lineDivider);
    }

    private static <T extends View> T find(View rootView, int id) {
        // findChildViewById searches below the root's children, so an id on the root view itself
        // is never found here.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName turns the id into its resource entry name, so the message names the
            // view to restore in the layout.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
