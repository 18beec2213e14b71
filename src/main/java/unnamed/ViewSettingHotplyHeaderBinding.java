/*
 * View binding for the settings header layout. inflate builds the view tree and always passes it
 * to bind. bind looks up six required children by id, in a fixed order, and wraps them together
 * with the root, which it casts to LinearLayout.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ViewSettingHotplyHeaderBinding implements ViewBinding {
    public final ImageView btnTutorialClose;
    public final FrameLayout flHeaderWrapper;
    public final FrameLayout flTutorial;
    public final LinearLayout llHotplyBoardArea;
    /**
     * Returned by getRoot; it is the same view passed to bind.
     */
    public final LinearLayout rootView;
    public final TextView tvHotplyBoardCount;
    public final TextView tvOverLimitDesc;

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewSettingHotplyHeaderBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied to the root.
        return inflate(inflater, null, false);
    }

    public ViewSettingHotplyHeaderBinding(LinearLayout rootView,
                                          ImageView btnTutorialClose, FrameLayout flHeaderWrapper,
                                          FrameLayout flTutorial, LinearLayout llHotplyBoardArea,
                                          TextView tvHotplyBoardCount, TextView tvOverLimitDesc) {
        this.rootView = rootView;
        this.btnTutorialClose = btnTutorialClose;
        this.flHeaderWrapper = flHeaderWrapper;
        this.flTutorial = flTutorial;
        this.llHotplyBoardArea = llHotplyBoardArea;
        this.tvHotplyBoardCount = tvHotplyBoardCount;
        this.tvOverLimitDesc = tvOverLimitDesc;
    }

    public static ViewSettingHotplyHeaderBinding bind(View view) {
        // id always holds the last id looked up, so when a lookup fails it names the missing view.
        // If fl_tutorial is absent, the error reports R.id.fl_tutorial and the later lookups never
        // run.
        int id = R.id.btn_tutorial_close;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.fl_header_wrapper;
            FrameLayout flHeaderWrapper = ViewBindings.findChildViewById(view, id);
            if (flHeaderWrapper != null) {
                id = R.id.fl_tutorial;
                FrameLayout flTutorial = ViewBindings.findChildViewById(view, id);
                if (flTutorial != null) {
                    id = R.id.ll_hotply_board_area;
                    LinearLayout llHotplyBoardArea = ViewBindings.findChildViewById(view, id);
                    if (llHotplyBoardArea != null) {
                        id = R.id.tv_hotply_board_count;
                        TextView tvHotplyBoardCount = ViewBindings.findChildViewById(view, id);
                        if (tvHotplyBoardCount != null) {
                            id = R.id.tv_over_limit_desc;
                            TextView tvOverLimitDesc = ViewBindings.findChildViewById(view, id);
                            if (tvOverLimitDesc != null) {
                                // The root must be a LinearLayout; any other view type throws
                                // ClassCastException here.
                                return new ViewSettingHotplyHeaderBinding((LinearLayout) view, imageView,
                                        flHeaderWrapper, flTutorial, llHotplyBoardArea,
                                        tvHotplyBoardCount, tvOverLimitDesc);
                            }
                        }
                    }
                }
            }
        }

        // Reached when any one of the six lookups returns null; the resource name of that id goes
        // into the failure message.
        String missingId = view.getResources().getResourceName(id);
        Logger4.fail("Missing required view with ID: ".concat(missingId));
        // Callers receive null if the failure call returns.
        return null;
    }

    public static ViewSettingHotplyHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // The layout is always inflated without attaching, and it is added manually below when
        // requested. With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_setting_hotply_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
