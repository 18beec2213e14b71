/*
 * Looks up the header row's views by id in a given root view and stores them on a
 * HeaderItemViewHolder, then later drops those references again. The constructor does all the
 * binding at once. Unbind may run only once, and afterwards the holder's view fields are null.
 */
package net.daum.android.cafe.activity.setting.hotply;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.daum.android.cafe.R;

public class HotplySettingAdapter$HeaderItemViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. Unbind sets it to null, which is how a repeated unbind is detected.
     */
    public HotplySettingAdapter.HeaderItemViewHolder target;

    @UiThread
    public HotplySettingAdapter$HeaderItemViewHolder_ViewBinding(HotplySettingAdapter.HeaderItemViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field if the id is missing, so the
        // header layout and the holder fields must change together.
        target.hotplyBoardCount = Utils.findRequiredViewAsType(source, R.id.view_setting_noti_hotply_text_hotply_list_title, "field 'hotplyBoardCount'", TextView.class);
        target.hotplyBoardArea = Utils.findRequiredView(source, R.id.view_setting_noti_hotply_layout_limit_wrapper, "field 'hotplyBoardArea'");
        target.headerWrapper = Utils.findRequiredViewAsType(source, R.id.view_setting_noti_hotply_layout_registered_list_header, "field 'headerWrapper'", FrameLayout.class);
        // The result is not stored. The lookup only requires that the layout contains this id.
        Utils.findRequiredView(source, R.id.view_setting_noti_hotply_added_item_over_limit, "field 'overLimitDesc'");
        target.tutorial = Utils.findRequiredView(source, R.id.view_setting_noti_hotply_layout_tutorial_area, "field 'tutorial'");
        target.tutorialClose = Utils.findRequiredView(source, R.id.view_setting_noti_hotply_layout_tutorial_close, "field 'tutorialClose'");
    }

    @CallSuper
    @Override
    public void unbind() {
        HotplySettingAdapter.HeaderItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a second call fails at the check above instead
        // of running again.
        this.target = null;

        target.hotplyBoardCount = null;
        target.hotplyBoardArea = null;
        target.headerWrapper = null;
        target.tutorial = null;
        target.tutorialClose = null;
    }
}
