/*
 * Holds direct references to the 22 child views of one inflated schedule detail item, so callers
 * skip repeated view lookups. inflate creates the view and hands it to bind. bind looks up each
 * child by ID in field order, and the first absent one ends binding through missing, which throws.
 * Every field is set once in the constructor and never changes, so a binding stays tied to the
 * view it was made from.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.widget.CircleView;

/**
 * View binding of R.layout.schedule_detail_item, one schedule on the detail screen.
 */
public final class ScheduleDetailItemBinding implements ViewBinding {

    /**
     * Cast from rootView in bind; a layout whose root is not a FrameLayout fails there with
     * ClassCastException.
     */
    public final FrameLayout root;

    public final View vHighlight;

    public final TextView tvClock;

    public final CircleView cvTypeColor;

    public final TextView tvTypeText;

    public final TextView tvTitle;

    public final TextView tvDateTimeStart;

    public final TextView tvDateTimeEnd;

    public final View vTimeLine;

    public final LinearLayout llZoneWrapper;

    public final TextView tvZoneInfo;

    public final TextView tvLocalDateTime;

    public final View vLocalTimeLine;

    public final LinearLayout llDescriptionWrapper;

    public final TextView tvDescription;

    public final FrameLayout flImageWrapper;

    public final ImageView ivImage;

    public final View vMemoLine;

    public final LinearLayout llLocationWrapper;

    public final TextView tvLocation;

    /**
     * btnSaveCal, btnEdit and btnDelete are typed TextView; a Button in the layout still binds,
     * since Button extends TextView.
     */
    public final TextView btnSaveCal;

    public final TextView btnEdit;

    public final TextView btnDelete;

    /**
     * Only assigns the fields; the null checks happen in bind.
     */
    public ScheduleDetailItemBinding(FrameLayout root, View vHighlight, TextView tvClock, CircleView cvTypeColor, TextView tvTypeText, TextView tvTitle, TextView tvDateTimeStart, TextView tvDateTimeEnd, View vTimeLine, LinearLayout llZoneWrapper, TextView tvZoneInfo, TextView tvLocalDateTime, View vLocalTimeLine, LinearLayout llDescriptionWrapper, TextView tvDescription, FrameLayout flImageWrapper, ImageView ivImage, View vMemoLine, LinearLayout llLocationWrapper, TextView tvLocation, TextView btnSaveCal, TextView btnEdit, TextView btnDelete) {
        this.root = root;
        this.vHighlight = vHighlight;
        this.tvClock = tvClock;
        this.cvTypeColor = cvTypeColor;
        this.tvTypeText = tvTypeText;
        this.tvTitle = tvTitle;
        this.tvDateTimeStart = tvDateTimeStart;
        this.tvDateTimeEnd = tvDateTimeEnd;
        this.vTimeLine = vTimeLine;
        this.llZoneWrapper = llZoneWrapper;
        this.tvZoneInfo = tvZoneInfo;
        this.tvLocalDateTime = tvLocalDateTime;
        this.vLocalTimeLine = vLocalTimeLine;
        this.llDescriptionWrapper = llDescriptionWrapper;
        this.tvDescription = tvDescription;
        this.flImageWrapper = flImageWrapper;
        this.ivImage = ivImage;
        this.vMemoLine = vMemoLine;
        this.llLocationWrapper = llLocationWrapper;
        this.tvLocation = tvLocation;
        this.btnSaveCal = btnSaveCal;
        this.btnEdit = btnEdit;
        this.btnDelete = btnDelete;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ScheduleDetailItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have nothing to build LayoutParams from,
        // so whoever adds the view must supply them.
        return inflate(inflater, null, false);
    }

    public static ScheduleDetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater make LayoutParams that fit parent while
        // leaving the add to the next step; parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.schedule_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first child view that the layout lacks.
     */
    public static ScheduleDetailItemBinding bind(View rootView) {
        // id always holds the ID being looked up, so a failure can name it.
        int id;
        id = R.id.v_highlight;
        // findChildViewById searches below rootView, not rootView itself, and returns null when no
        // child has the ID.
        View vHighlight = (View) ViewBindings.findChildViewById(rootView, id);
        if (vHighlight == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_clock;
        TextView tvClock = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvClock == null) {
            return missing(rootView, id);
        }
        id = R.id.cv_type_color;
        CircleView cvTypeColor = (CircleView) ViewBindings.findChildViewById(rootView, id);
        if (cvTypeColor == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_type_text;
        TextView tvTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTypeText == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_title;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            return missing(rootView, id);
        }
        // Lookups follow the field order; when several views are missing, only the first in this
        // order is reported.
        id = R.id.tv_date_time_start;
        TextView tvDateTimeStart = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDateTimeStart == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_date_time_end;
        TextView tvDateTimeEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDateTimeEnd == null) {
            return missing(rootView, id);
        }
        id = R.id.v_time_line;
        View vTimeLine = (View) ViewBindings.findChildViewById(rootView, id);
        if (vTimeLine == null) {
            return missing(rootView, id);
        }
        id = R.id.ll_zone_wrapper;
        // The cast applies to whatever view carries this ID, so a wrapper of another type fails
        // with ClassCastException rather than the missing-view error.
        LinearLayout llZoneWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llZoneWrapper == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_zone_info;
        TextView tvZoneInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvZoneInfo == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_local_date_time;
        TextView tvLocalDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvLocalDateTime == null) {
            return missing(rootView, id);
        }
        id = R.id.v_local_time_line;
        View vLocalTimeLine = (View) ViewBindings.findChildViewById(rootView, id);
        if (vLocalTimeLine == null) {
            return missing(rootView, id);
        }
        id = R.id.ll_description_wrapper;
        LinearLayout llDescriptionWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llDescriptionWrapper == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_description;
        TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDescription == null) {
            return missing(rootView, id);
        }
        // The image container and the image view are checked separately; a layout with the image
        // but without its wrapper fails here.
        id = R.id.fl_image_wrapper;
        FrameLayout flImageWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flImageWrapper == null) {
            return missing(rootView, id);
        }
        id = R.id.iv_image;
        ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivImage == null) {
            return missing(rootView, id);
        }
        id = R.id.v_memo_line;
        View vMemoLine = (View) ViewBindings.findChildViewById(rootView, id);
        if (vMemoLine == null) {
            return missing(rootView, id);
        }
        id = R.id.ll_location_wrapper;
        LinearLayout llLocationWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llLocationWrapper == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_location;
        TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvLocation == null) {
            return missing(rootView, id);
        }
        id = R.id.btn_save_cal;
        TextView btnSaveCal = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnSaveCal == null) {
            return missing(rootView, id);
        }
        id = R.id.btn_edit;
        TextView btnEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnEdit == null) {
            return missing(rootView, id);
        }
        id = R.id.btn_delete;
        TextView btnDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnDelete == null) {
            return missing(rootView, id);
        }
        // Reached only when all 22 lookups found a view; the arguments follow the constructor's
        // field order.
        return new ScheduleDetailItemBinding((FrameLayout) rootView, vHighlight, tvClock, cvTypeColor, tvTypeText, tvTitle, tvDateTimeStart, tvDateTimeEnd, vTimeLine, llZoneWrapper, tvZoneInfo, tvLocalDateTime, vLocalTimeLine, llDescriptionWrapper, tvDescription, flImageWrapper, ivImage, vMemoLine, llLocationWrapper, tvLocation, btnSaveCal, btnEdit, btnDelete);
    }

    /**
     * Declared to return the binding so each failure can be written as return missing(...), but it
     * never returns and always throws.
     */
    private static ScheduleDetailItemBinding missing(View rootView, int id) {
        // getResourceName gives the full package:type/entry name, so the message identifies the ID
        // without needing its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
