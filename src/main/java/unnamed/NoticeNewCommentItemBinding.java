/*
 * View binding for the item_notice_new_comment layout, which needs a FrameLayout root. The inflate
 * methods inflate the layout and pass the result to bind. bind finds the six child views by ID and
 * wraps them, or logs an error and returns null.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class NoticeNewCommentItemBinding implements ViewBinding {

    public final CheckBox editCheckbox;

    public final TextView messageText;

    public final FrameLayout rootView;

    public final TextView subTitleCafeNameText;

    public final TextView subTitleTimeText;

    public final TextView tvDot;

    public final TextView typeText;

    public NoticeNewCommentItemBinding(FrameLayout frameLayout, CheckBox checkBox, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = frameLayout;
        this.editCheckbox = checkBox;
        this.messageText = textView;
        this.subTitleCafeNameText = textView2;
        this.subTitleTimeText = textView3;
        this.tvDot = textView4;
        this.typeText = textView5;
    }

    /**
     * The children are checked in a fixed order. The first one missing stops the search, and i
     * keeps its ID for the message. Example: if message_text is absent, i holds R.id.message_text.
     */
    public static NoticeNewCommentItemBinding bind(View view) {
        int i = R.id.edit_checkbox;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
        if (checkBox != null) {
            i = R.id.message_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.sub_title_cafe_name_text;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.sub_title_time_text;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = R.id.tv_dot;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView4 != null) {
                            i = R.id.type_text;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView5 != null) {
                                // The root is cast to FrameLayout, so any other root type throws
                                // ClassCastException.
                                return new NoticeNewCommentItemBinding((FrameLayout) view, checkBox, textView, textView2, textView3, textView4, textView5);
                            }
                        }
                    }
                }
            }
        }
        // A missing view is logged through Logger4.error instead of thrown, so every caller must
        // handle a null binding.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        Logger4.error(message);
        return null;
    }

    public static NoticeNewCommentItemBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root's layout params are not resolved against a container.
        return inflate(layoutInflater, null, false);
    }

    public static NoticeNewCommentItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated detached and then added by hand. A parent must be given whenever
        // attachToParent is true, because addView is called on it.
        View view = layoutInflater.inflate(R.layout.item_notice_new_comment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
