/*
 * Binds the fragment_otable_details layout into one holder of twenty-seven views under a
 * LinearLayout root. The children are a navigation bar, a NestedScrollView, an ImageView, nineteen
 * TextViews (several named btn), three ConstraintLayout Groups and an inner ConstraintLayout.
 * inflate creates the tree and always ends in bind. bind looks up the twenty-six children in field
 * order, throws NullPointerException at the first one that is absent, and only then passes all of
 * them to the private constructor. The fields are public and final, so callers read the views
 * directly but cannot replace them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.cafelayout.navigationbar.CafeSimpleTopNavigationBar;

/**
 * View binding of fragment_otable_details: a table's details: its picture, name, description, conditions, counts and the edit, close, report and customer-center buttons.
 */
public final class FragmentOtableDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CafeSimpleTopNavigationBar navigationBar;
    /**
     * The scroll container is held alongside its contents, so code can scroll it directly; the
     * views inside it are still looked up from the root.
     */
    public final NestedScrollView svOtableDetails;
    public final ImageView ivOtableIcon;
    /**
     * ivOtableIcon is the only ImageView; the binding sets no image on it.
     */
    public final TextView tvOtableName;
    public final TextView tvOtableDescription;
    /**
     * Typed TextView although named as a button; click handling is set on it as on any plain view.
     */
    public final TextView btnOtableModify;
    public final TextView tvEnterConditionDescription;
    /**
     * A second entry-condition text beside tvEnterConditionDescription; both are bound
     * unconditionally, whether or not the screen shows them.
     */
    public final TextView tvEnterConditionUniversityDescription;
    public final TextView tvWriteConditionDescription;
    public final TextView tvEditWriteCondition;
    public final TextView tvSuspendProfileList;
    public final TextView tvGoToSuspendProfileList;
    /**
     * tvCreatedAt and tvCreatedAtDescription share a type, so swapping their ids in bind would
     * fill each field with the other's view without any error.
     */
    public final TextView tvCreatedAt;
    public final TextView tvCreatedAtDescription;
    public final TextView tvCreatorDescription;
    public final TextView tvPostCountDescription;
    public final TextView tvFavoriteDescription;
    public final TextView tvGuestDescription;
    /**
     * Like btnOtableModify, btnReport and btnCustomerCenter, a TextView rather than a Button.
     */
    public final TextView btnOtableClose;
    /**
     * A ConstraintLayout Group draws nothing; the visibility set on it is applied to every view it
     * references in the layout, so code toggles that whole set through this one field.
     */
    public final Group groupIsCertifiedToVisible;
    /**
     * Held separately from groupIsCertifiedToVisible; setting one does not change the other, so
     * code that toggles them decides both.
     */
    public final Group groupIsCertifiedToGone;
    /**
     * An inner ConstraintLayout found by id like the other children; the root itself is the
     * LinearLayout.
     */
    public final ConstraintLayout clBottomLabel;
    public final TextView btnReport;
    public final TextView btnCustomerCenter;
    /**
     * A third Group, with the same visibility propagation as the two above.
     */
    public final Group grpReportAndCs;
    /**
     * Bound last in the lookup order; that order only affects which missing id gets reported, not
     * the layout.
     */
    public final TextView tvGuideMessageForClose;

    /**
     * Private, so instances come only from bind, which supplies every argument non-null.
     */
    private FragmentOtableDetailsBinding(LinearLayout rootView, CafeSimpleTopNavigationBar navigationBar, NestedScrollView svOtableDetails, ImageView ivOtableIcon, TextView tvOtableName, TextView tvOtableDescription, TextView btnOtableModify, TextView tvEnterConditionDescription, TextView tvEnterConditionUniversityDescription, TextView tvWriteConditionDescription, TextView tvEditWriteCondition, TextView tvSuspendProfileList, TextView tvGoToSuspendProfileList, TextView tvCreatedAt, TextView tvCreatedAtDescription, TextView tvCreatorDescription, TextView tvPostCountDescription, TextView tvFavoriteDescription, TextView tvGuestDescription, TextView btnOtableClose, Group groupIsCertifiedToVisible, Group groupIsCertifiedToGone, ConstraintLayout clBottomLabel, TextView btnReport, TextView btnCustomerCenter, Group grpReportAndCs, TextView tvGuideMessageForClose) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
        this.svOtableDetails = svOtableDetails;
        this.ivOtableIcon = ivOtableIcon;
        this.tvOtableName = tvOtableName;
        this.tvOtableDescription = tvOtableDescription;
        this.btnOtableModify = btnOtableModify;
        this.tvEnterConditionDescription = tvEnterConditionDescription;
        this.tvEnterConditionUniversityDescription = tvEnterConditionUniversityDescription;
        this.tvWriteConditionDescription = tvWriteConditionDescription;
        this.tvEditWriteCondition = tvEditWriteCondition;
        this.tvSuspendProfileList = tvSuspendProfileList;
        this.tvGoToSuspendProfileList = tvGoToSuspendProfileList;
        this.tvCreatedAt = tvCreatedAt;
        this.tvCreatedAtDescription = tvCreatedAtDescription;
        this.tvCreatorDescription = tvCreatorDescription;
        this.tvPostCountDescription = tvPostCountDescription;
        this.tvFavoriteDescription = tvFavoriteDescription;
        this.tvGuestDescription = tvGuestDescription;
        this.btnOtableClose = btnOtableClose;
        this.groupIsCertifiedToVisible = groupIsCertifiedToVisible;
        this.groupIsCertifiedToGone = groupIsCertifiedToGone;
        this.clBottomLabel = clBottomLabel;
        this.btnReport = btnReport;
        this.btnCustomerCenter = btnCustomerCenter;
        this.grpReportAndCs = grpReportAndCs;
        this.tvGuideMessageForClose = tvGuideMessageForClose;
    }

    /**
     * Covariant return: callers get the LinearLayout type without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentOtableDetailsBinding inflate(LayoutInflater inflater) {
        // Detached inflation: with a null parent the root gets no parent layout parameters and
        // stays unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentOtableDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used only to build layout parameters; the inflater is told not to
        // attach.
        View root = inflater.inflate(R.layout.fragment_otable_details, parent, false);
        // Attaching after inflation needs a non-null parent; a true flag with a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws if a view of the layout is missing. */
    public static FragmentOtableDetailsBinding bind(View rootView) {
        // id is reassigned before every lookup so the message in each throw names the resource of
        // the view just sought.
        int id;
        id = R.id.navigation_bar;
        // findChildViewById searches the children of the root and their subtrees, not the root
        // itself; a view of the wrong type at an id fails at this assignment with
        // ClassCastException.
        CafeSimpleTopNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
        if (navigationBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.sv_otable_details;
        // Lookups through the root also reach views nested inside this scroll view, so the lookup
        // order follows the fields, not the view tree.
        NestedScrollView svOtableDetails = ViewBindings.findChildViewById(rootView, id);
        if (svOtableDetails == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.iv_otable_icon;
        ImageView ivOtableIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivOtableIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_otable_name;
        TextView tvOtableName = ViewBindings.findChildViewById(rootView, id);
        if (tvOtableName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_otable_description;
        TextView tvOtableDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvOtableDescription == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.btn_otable_modify;
        TextView btnOtableModify = ViewBindings.findChildViewById(rootView, id);
        if (btnOtableModify == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_enter_condition_description;
        TextView tvEnterConditionDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvEnterConditionDescription == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // A layout without this university text would fail here; every one of the twenty-six views
        // is required, including ones the screen may hide.
        id = R.id.tv_enter_condition_university_description;
        TextView tvEnterConditionUniversityDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvEnterConditionUniversityDescription == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_write_condition_description;
        TextView tvWriteConditionDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvWriteConditionDescription == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_edit_write_condition;
        TextView tvEditWriteCondition = ViewBindings.findChildViewById(rootView, id);
        if (tvEditWriteCondition == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_suspend_profile_list;
        TextView tvSuspendProfileList = ViewBindings.findChildViewById(rootView, id);
        if (tvSuspendProfileList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_go_to_suspend_profile_list;
        TextView tvGoToSuspendProfileList = ViewBindings.findChildViewById(rootView, id);
        if (tvGoToSuspendProfileList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_created_at;
        TextView tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
        if (tvCreatedAt == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // tv_created_at_description follows tv_created_at; the two lookups are independent, so
        // either one can be the view reported missing.
        id = R.id.tv_created_at_description;
        TextView tvCreatedAtDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvCreatedAtDescription == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_creator_description;
        TextView tvCreatorDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvCreatorDescription == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_post_count_description;
        TextView tvPostCountDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvPostCountDescription == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_favorite_description;
        TextView tvFavoriteDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvFavoriteDescription == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_guest_description;
        TextView tvGuestDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvGuestDescription == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.btn_otable_close;
        TextView btnOtableClose = ViewBindings.findChildViewById(rootView, id);
        if (btnOtableClose == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Groups are Views, so they go through the same lookup and null check as the visible
        // widgets.
        id = R.id.group_is_certified_to_visible;
        Group groupIsCertifiedToVisible = ViewBindings.findChildViewById(rootView, id);
        if (groupIsCertifiedToVisible == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.group_is_certified_to_gone;
        Group groupIsCertifiedToGone = ViewBindings.findChildViewById(rootView, id);
        if (groupIsCertifiedToGone == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The inner ConstraintLayout is found from the root like any child; views inside it are
        // still looked up from the root, not from it.
        id = R.id.cl_bottom_label;
        ConstraintLayout clBottomLabel = ViewBindings.findChildViewById(rootView, id);
        if (clBottomLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.btn_report;
        TextView btnReport = ViewBindings.findChildViewById(rootView, id);
        if (btnReport == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.btn_customer_center;
        TextView btnCustomerCenter = ViewBindings.findChildViewById(rootView, id);
        if (btnCustomerCenter == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // grp_report_and_cs is checked after btn_report and btn_customer_center, so those two are
        // reported first if they are absent.
        id = R.id.grp_report_and_cs;
        Group grpReportAndCs = ViewBindings.findChildViewById(rootView, id);
        if (grpReportAndCs == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Last of the twenty-six checks; when several views are missing only the first in this
        // order is reported, e.g. btn_report rather than tv_guide_message_for_close.
        id = R.id.tv_guide_message_for_close;
        TextView tvGuideMessageForClose = ViewBindings.findChildViewById(rootView, id);
        if (tvGuideMessageForClose == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // All twenty-six children are non-null here; the root must be a LinearLayout or the cast
        // throws ClassCastException.
        return new FragmentOtableDetailsBinding((LinearLayout) rootView, navigationBar, svOtableDetails, ivOtableIcon, tvOtableName, tvOtableDescription, btnOtableModify, tvEnterConditionDescription, tvEnterConditionUniversityDescription, tvWriteConditionDescription, tvEditWriteCondition, tvSuspendProfileList, tvGoToSuspendProfileList, tvCreatedAt, tvCreatedAtDescription, tvCreatorDescription, tvPostCountDescription, tvFavoriteDescription, tvGuestDescription, btnOtableClose, groupIsCertifiedToVisible, groupIsCertifiedToGone, clBottomLabel, btnReport, btnCustomerCenter, grpReportAndCs, tvGuideMessageForClose);
    }
}
