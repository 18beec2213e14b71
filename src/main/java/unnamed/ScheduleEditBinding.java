/*
 * Holds typed references to the views of the schedule edit layout, so callers need no repeated
 * lookups. Either inflate variant parses the layout and hands its root to bind. bind looks up each
 * required child by id in a fixed order and stops at the first absent one by throwing through
 * missing. The constructor only stores what bind found, and the root also fills the cafeLayout
 * field because the layout's top element is that CafeLayout.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.v5.presentation.screen.view.CafeSwitchComposeView;
import net.daum.android.cafe.widget.CircleView;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

/**
 * View binding of R.layout.schedule_edit, the schedule write/edit screen; the root is the
 * screen's CafeLayout.
 */
public final class ScheduleEditBinding implements ViewBinding {

    /**
     * Same object as cafeLayout; it backs getRoot of the ViewBinding interface.
     */
    public final CafeLayout root;

    /**
     * The inflated root itself, cast in bind; a layout whose top element is another type fails
     * there with ClassCastException.
     */
    public final CafeLayout cafeLayout;

    public final EditText etTitle;

    public final TextView tvStartDate;

    public final TextView tvStartTime;

    public final TextView tvEndDate;

    public final TextView tvEndTime;

    public final CafeSwitchComposeView cbOneday;

    public final LinearLayout llTimezoneWrapper;

    public final TextView tvTimezoneSelectedName;

    public final LinearLayout llTypeSelect;

    public final CircleView cvTypeColor;

    public final TextView tvTypeName;

    public final EditText etPlace;

    public final EditText etDescription;

    public final FrameLayout flBtnAddImageWrapper;

    public final ImageView btnAddImage;

    public final FrameLayout flImageWrapper;

    public final ImageView ivImage;

    public final ImageView ivImageDelete;

    public final CafeSwitchComposeView cbPushOnoff;

    public final TextView tvPushGuide;

    /**
     * Stores every argument unchanged and checks none of them, which is why bind does every null
     * check before calling; cafeLayout fills both root and cafeLayout, so they are always the same
     * view.
     */
    public ScheduleEditBinding(CafeLayout cafeLayout, EditText etTitle, TextView tvStartDate, TextView tvStartTime, TextView tvEndDate, TextView tvEndTime, CafeSwitchComposeView cbOneday, LinearLayout llTimezoneWrapper, TextView tvTimezoneSelectedName, LinearLayout llTypeSelect, CircleView cvTypeColor, TextView tvTypeName, EditText etPlace, EditText etDescription, FrameLayout flBtnAddImageWrapper, ImageView btnAddImage, FrameLayout flImageWrapper, ImageView ivImage, ImageView ivImageDelete, CafeSwitchComposeView cbPushOnoff, TextView tvPushGuide) {
        this.root = cafeLayout;
        this.cafeLayout = cafeLayout;
        this.etTitle = etTitle;
        this.tvStartDate = tvStartDate;
        this.tvStartTime = tvStartTime;
        this.tvEndDate = tvEndDate;
        this.tvEndTime = tvEndTime;
        this.cbOneday = cbOneday;
        this.llTimezoneWrapper = llTimezoneWrapper;
        this.tvTimezoneSelectedName = tvTimezoneSelectedName;
        this.llTypeSelect = llTypeSelect;
        this.cvTypeColor = cvTypeColor;
        this.tvTypeName = tvTypeName;
        this.etPlace = etPlace;
        this.etDescription = etDescription;
        this.flBtnAddImageWrapper = flBtnAddImageWrapper;
        this.btnAddImage = btnAddImage;
        this.flImageWrapper = flImageWrapper;
        this.ivImage = ivImage;
        this.ivImageDelete = ivImageDelete;
        this.cbPushOnoff = cbPushOnoff;
        this.tvPushGuide = tvPushGuide;
    }

    @Override
    public CafeLayout getRoot() {
        // The return type is narrowed to CafeLayout, so callers get the layout without a cast.
        return root;
    }

    public static ScheduleEditBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root's layout params from the XML are not applied until it
        // is added to some container.
        return inflate(inflater, null, false);
    }

    public static ScheduleEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the XML layout params resolve against it; attaching is done
        // by addView below, and with attachToParent true a null parent throws NullPointerException
        // there.
        View root = inflater.inflate(R.layout.schedule_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws with the root already added to the
        // parent.
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first child view that the layout lacks.
     */
    public static ScheduleEditBinding bind(View rootView) {
        // One variable is reused for every lookup, so the failure branch reports whichever id was
        // being searched.
        int id;
        id = R.id.et_title;
        // findChildViewById searches the descendants of the root, so a view nested at any depth is
        // found, not only direct children.
        EditText etTitle = ViewBindings.findChildViewById(rootView, id);
        if (etTitle == null) {
            // missing never returns normally; the return only gives this path the method's
            // declared type.
            return missing(rootView, id);
        }
        id = R.id.tv_start_date;
        TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
        if (tvStartDate == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_start_time;
        TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
        if (tvStartTime == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_end_date;
        TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
        if (tvEndDate == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_end_time;
        TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
        if (tvEndTime == null) {
            return missing(rootView, id);
        }
        id = R.id.cb_oneday;
        CafeSwitchComposeView cbOneday = ViewBindings.findChildViewById(rootView, id);
        if (cbOneday == null) {
            return missing(rootView, id);
        }
        id = R.id.ll_timezone_wrapper;
        LinearLayout llTimezoneWrapper = ViewBindings.findChildViewById(rootView, id);
        if (llTimezoneWrapper == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_timezone_selected_name;
        TextView tvTimezoneSelectedName = ViewBindings.findChildViewById(rootView, id);
        if (tvTimezoneSelectedName == null) {
            return missing(rootView, id);
        }
        id = R.id.ll_type_select;
        LinearLayout llTypeSelect = ViewBindings.findChildViewById(rootView, id);
        if (llTypeSelect == null) {
            return missing(rootView, id);
        }
        id = R.id.cv_type_color;
        CircleView cvTypeColor = ViewBindings.findChildViewById(rootView, id);
        if (cvTypeColor == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_type_name;
        TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
        if (tvTypeName == null) {
            return missing(rootView, id);
        }
        id = R.id.et_place;
        EditText etPlace = ViewBindings.findChildViewById(rootView, id);
        if (etPlace == null) {
            return missing(rootView, id);
        }
        id = R.id.et_description;
        EditText etDescription = ViewBindings.findChildViewById(rootView, id);
        if (etDescription == null) {
            return missing(rootView, id);
        }
        id = R.id.fl_btn_add_image_wrapper;
        FrameLayout flBtnAddImageWrapper = ViewBindings.findChildViewById(rootView, id);
        if (flBtnAddImageWrapper == null) {
            return missing(rootView, id);
        }
        id = R.id.btn_add_image;
        ImageView btnAddImage = ViewBindings.findChildViewById(rootView, id);
        if (btnAddImage == null) {
            return missing(rootView, id);
        }
        id = R.id.fl_image_wrapper;
        FrameLayout flImageWrapper = ViewBindings.findChildViewById(rootView, id);
        if (flImageWrapper == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_image;
        ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
        if (ivImage == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_image_delete;
        ImageView ivImageDelete = ViewBindings.findChildViewById(rootView, id);
        if (ivImageDelete == null) {
            return missing(rootView, id);
        }
        id = R.id.cb_push_onoff;
        CafeSwitchComposeView cbPushOnoff = ViewBindings.findChildViewById(rootView, id);
        if (cbPushOnoff == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_push_guide;
        TextView tvPushGuide = ViewBindings.findChildViewById(rootView, id);
        if (tvPushGuide == null) {
            return missing(rootView, id);
        }
        // By this point all twenty lookups have succeeded; the cast still requires the root to be
        // a CafeLayout.
        return new ScheduleEditBinding((CafeLayout) rootView, etTitle, tvStartDate, tvStartTime, tvEndDate, tvEndTime, cbOneday, llTimezoneWrapper, tvTimezoneSelectedName, llTypeSelect, cvTypeColor, tvTypeName, etPlace, etDescription, flBtnAddImageWrapper, btnAddImage, flImageWrapper, ivImage, ivImageDelete, cbPushOnoff, tvPushGuide);
    }

    private static ScheduleEditBinding missing(View rootView, int id) {
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the layout entry, for example one ending in id/et_title.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
