/*
 * Connects a NoticeCafeActionViewHolder to its row views and turns taps into EventBus events. The
 * constructor runs from ButterKnife.bind in the holder. It looks up each required view, assigns
 * the holder's fields and installs two debounced click listeners. Both listeners read
 * target.cafeAction only when a tap arrives, so they report whatever item the holder last bound.
 * unbind() clears the fields and listeners and may run only once.
 */
package net.daum.android.cafe.activity.notice.cafeaction.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.daum.android.cafe.event.EventBus;

import net.daum.android.cafe.R;

public class NoticeCafeActionViewHolder_ViewBinding implements Unbinder {
    public NoticeCafeActionViewHolder target;

    public View contentView;
    public View editView;

    @UiThread
    public NoticeCafeActionViewHolder_ViewBinding(final NoticeCafeActionViewHolder target, View source) {
        this.target = target;

        View view;
        // While edit mode shows the checkbox, tapping the row toggles it and posts EDIT_CLICK;
        // otherwise the tap posts ITEM_CLICK. target.edit is assigned further down, which works
        // because it is read only when a click arrives, after this constructor has finished.
        view = Utils.findRequiredView(source, R.id.item_notice_cafe_action_list, "field 'content' and method 'onClickContent'");
        contentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (target.edit.getVisibility() == View.VISIBLE) {
                    target.edit.setChecked(!target.edit.isChecked());
                    EventBus.get().post(NoticeCafeActionAdapter.TouchEventType.EDIT_CLICK.setContent(target.cafeAction));
                } else {
                    EventBus.get().post(NoticeCafeActionAdapter.TouchEventType.ITEM_CLICK.setContent(target.cafeAction));
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.item_notice_cafe_action_list_checkbox_edit, "field 'edit' and method 'onClickEdit'");
        target.edit = Utils.castView(view, R.id.item_notice_cafe_action_list_checkbox_edit, "field 'edit'", CheckBox.class);
        editView = view;
        // Only posts the event: a CheckBox toggles its own checked state when clicked, so the
        // manual toggle done by the row listener is not repeated here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                EventBus.get().post(NoticeCafeActionAdapter.TouchEventType.EDIT_CLICK.setContent(target.cafeAction));
            }
        });
        target.type = Utils.findRequiredViewAsType(source, R.id.item_notice_cafe_action_list_text_type, "field 'type'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.item_notice_cafe_action_list_text_title, "field 'title'", TextView.class);
        target.subTitleTime = Utils.findRequiredViewAsType(source, R.id.item_notice_cafe_action_list_text_subtitle_time, "field 'subTitleTime'", TextView.class);
        target.subTitleCafeName = Utils.findRequiredViewAsType(source, R.id.item_notice_cafe_action_list_text_subtitle_cafename, "field 'subTitleCafeName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeCafeActionViewHolder target = this.target;
        // A second call throws, because the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.edit = null;
        target.type = null;
        target.title = null;
        target.subTitleTime = null;
        target.subTitleCafeName = null;

        // Removing the listeners drops the anonymous classes that captured target, so the views no
        // longer reach the holder through them.
        contentView.setOnClickListener(null);
        contentView = null;
        editView.setOnClickListener(null);
        editView = null;
    }
}
