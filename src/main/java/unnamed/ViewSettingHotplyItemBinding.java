/*
 * Inflates or wraps one row view and finds its icon, two name texts, count and unsubscribe button
 * by id, so an adapter reaches them as fields instead of repeating lookups. bind fails at once
 * when any of them is absent.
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
 * Binding for the view_setting_hotply_item layout (a board row of HotplyBoardAdapter).
 */
public final class ViewSettingHotplyItemBinding implements ViewBinding {
    /**
     * Root of the row; bind casts the given view to LinearLayout, so the layout's root must be
     * one.
     */
    public final LinearLayout rootView;
    public final ImageView ivIcon;
    public final TextView tvFldname;
    public final TextView tvGrpname;
    public final TextView tvCount;
    public final TextView btnUnsubscribe;

    private ViewSettingHotplyItemBinding(LinearLayout rootView, ImageView ivIcon, TextView tvFldname,
                                         TextView tvGrpname, TextView tvCount, TextView btnUnsubscribe) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvFldname = tvFldname;
        this.tvGrpname = tvGrpname;
        this.tvCount = tvCount;
        this.btnUnsubscribe = btnUnsubscribe;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewSettingHotplyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the row itself rather than the parent, and bind
        // needs the row as its root; the row is added to the parent afterwards when asked.
        View root = inflater.inflate(R.layout.view_setting_hotply_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewSettingHotplyItemBinding bind(View rootView) {
        // id always holds the last id looked up, so the exception names the first child not found:
        // with tv_count absent, the chain stops there and the message names tv_count.
        int id = R.id.iv_icon;
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon != null) {
            id = R.id.tv_fldname;
            TextView tvFldname = ViewBindings.findChildViewById(rootView, id);
            if (tvFldname != null) {
                id = R.id.tv_grpname;
                TextView tvGrpname = ViewBindings.findChildViewById(rootView, id);
                if (tvGrpname != null) {
                    id = R.id.tv_count;
                    TextView tvCount = ViewBindings.findChildViewById(rootView, id);
                    if (tvCount != null) {
                        id = R.id.btn_unsubscribe;
                        TextView btnUnsubscribe = ViewBindings.findChildViewById(rootView, id);
                        if (btnUnsubscribe != null) {
                            return new ViewSettingHotplyItemBinding((LinearLayout) rootView, ivIcon, tvFldname, tvGrpname, tvCount, btnUnsubscribe);
                        }
                    }
                }
            }
        }
        // getResourceName gives the id in its full package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
