/*
 * Binds the six views of one board row to a HotplyBoardViewHolder. The constructor looks each view
 * up by id in the row's root view, casting to ImageView or TextView where the holder field needs
 * it. Unbind clears all six references. Unbind is allowed once: a second call finds target null
 * and throws.
 */
package net.daum.android.cafe.activity.setting.hotply;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.daum.android.cafe.R;

public class HotplySettingAdapter$HotplyBoardViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and the null check in unbind relies on that.
     */
    public HotplySettingAdapter.HotplyBoardViewHolder target;

    @UiThread
    public HotplySettingAdapter$HotplyBoardViewHolder_ViewBinding(HotplySettingAdapter.HotplyBoardViewHolder target, View source) {
        this.target = target;

        // A missing id fails immediately with an exception that names the field, so
        // item_hotply_board and this holder must stay in step.
        target.itemHotply = Utils.findRequiredView(source, R.id.item_hotply_board, "field 'itemHotply'");
        target.itemHotplyBoardIcon = Utils.findRequiredViewAsType(source, R.id.item_hotply_board_icon, "field 'itemHotplyBoardIcon'", ImageView.class);
        target.itemHotplyBoardFldname = Utils.findRequiredViewAsType(source, R.id.item_hotply_board_fldname, "field 'itemHotplyBoardFldname'", TextView.class);
        target.itemHotplyCount = Utils.findRequiredViewAsType(source, R.id.item_hotply_board_count, "field 'itemHotplyCount'", TextView.class);
        target.itemHotplyBoardGrpname = Utils.findRequiredViewAsType(source, R.id.item_hotply_board_grpname, "field 'itemHotplyBoardGrpname'", TextView.class);
        target.itemHotplyBoardUnSubscribe = Utils.findRequiredViewAsType(source, R.id.item_hotply_board_btn_unsubscribe, "field 'itemHotplyBoardUnSubscribe'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HotplySettingAdapter.HotplyBoardViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Set to null before the fields, so a repeated unbind is caught by the check above.
        this.target = null;

        target.itemHotply = null;
        target.itemHotplyBoardIcon = null;
        target.itemHotplyBoardFldname = null;
        target.itemHotplyCount = null;
        target.itemHotplyBoardGrpname = null;
        target.itemHotplyBoardUnSubscribe = null;
    }
}
