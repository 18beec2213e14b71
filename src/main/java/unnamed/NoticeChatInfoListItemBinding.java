/*
 * Binds the views of the notice chat info list item layout to typed fields. inflate creates the
 * layout and hands it to bind, which looks up each required child by id. When all children are
 * found, bind builds the binding; when any is missing, it logs the missing id and returns null
 * instead. getRoot exposes the FrameLayout that the layout's root is cast to.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class NoticeChatInfoListItemBinding implements ViewBinding {
    public final CheckBox cbEdit;
    public final RelativeLayout itemNoticeChatInfoListImageProfileLayout;
    public final ConstraintLayout itemNoticeChatInfoListTextArea;
    public final ImageView ivAlarmOff;
    public final ImageView ivBlockUser;
    public final ImageView ivProfileImage;
    /**
     * Root of the item layout, returned by getRoot; bind fills it by casting the view it is given
     * to FrameLayout.
     */
    public final FrameLayout rootView;
    public final RelativeLayout rlWrapper;
    public final TextView tvCafeName;
    public final TextView tvChatMainInfo;
    public final TextView tvChatSubInfo;
    public final TextView tvDot;
    public final TextView tvRegdttm;
    public final View vNewBadge;

    public NoticeChatInfoListItemBinding(FrameLayout rootView, CheckBox cbEdit, RelativeLayout itemNoticeChatInfoListImageProfileLayout, ConstraintLayout itemNoticeChatInfoListTextArea, ImageView ivAlarmOff, ImageView ivBlockUser, ImageView ivProfileImage, RelativeLayout rlWrapper, TextView tvCafeName, TextView tvChatMainInfo, TextView tvChatSubInfo, TextView tvDot, TextView tvRegdttm, View vNewBadge) {
        this.rootView = rootView;
        this.cbEdit = cbEdit;
        this.itemNoticeChatInfoListImageProfileLayout = itemNoticeChatInfoListImageProfileLayout;
        this.itemNoticeChatInfoListTextArea = itemNoticeChatInfoListTextArea;
        this.ivAlarmOff = ivAlarmOff;
        this.ivBlockUser = ivBlockUser;
        this.ivProfileImage = ivProfileImage;
        this.rlWrapper = rlWrapper;
        this.tvCafeName = tvCafeName;
        this.tvChatMainInfo = tvChatMainInfo;
        this.tvChatSubInfo = tvChatSubInfo;
        this.tvDot = tvDot;
        this.tvRegdttm = tvRegdttm;
        this.vNewBadge = vNewBadge;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the item gets no parent-derived layout params and is not
     * attached anywhere.
     */
    public static NoticeChatInfoListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static NoticeChatInfoListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and then adds the view by hand if asked, so
        // bind receives the item's own root rather than the parent. When attachToParent is true,
        // parent must be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_notice_chat_info_list, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks children up in a fixed order and stops at the first one that is absent. i always holds
     * the id of the most recent lookup, so after a failure it names exactly the missing view.
     */
    public static NoticeChatInfoListItemBinding bind(View rootView) {
        View findChildViewById;
        int i = R.id.cb_edit;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, i);
        if (checkBox != null) {
            i = R.id.item_notice_chat_info_list_image_profile_layout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
            if (relativeLayout != null) {
                i = R.id.item_notice_chat_info_list_text_area;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                if (constraintLayout != null) {
                    i = R.id.iv_alarm_off;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (imageView != null) {
                        i = R.id.iv_block_user;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                        if (imageView2 != null) {
                            i = R.id.iv_profile_image;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                            if (imageView3 != null) {
                                i = R.id.rl_wrapper;
                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                                if (relativeLayout2 != null) {
                                    i = R.id.tv_cafe_name;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (textView != null) {
                                        i = R.id.tv_chat_main_info;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (textView2 != null) {
                                            i = R.id.tv_chat_sub_info;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                            if (textView3 != null) {
                                                i = R.id.tv_dot;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                if (textView4 != null) {
                                                    i = R.id.tv_regdttm;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                    // The badge id is assigned to i inside the
                                                    // condition, so a missing badge is reported under
                                                    // its own id rather than tv_regdttm. The badge is
                                                    // kept as a plain View.
                                                    if (textView5 != null && (findChildViewById = ViewBindings.findChildViewById(rootView, (i = R.id.v_new_badge))) != null) {
                                                        // Reached only when all thirteen children were
                                                        // found. Casting rootView throws ClassCastException
                                                        // if the layout root is not a FrameLayout.
                                                        return new NoticeChatInfoListItemBinding((FrameLayout) rootView, checkBox, relativeLayout, constraintLayout, imageView, imageView2, imageView3, relativeLayout2, textView, textView2, textView3, textView4, textView5, findChildViewById);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. For example, if tv_dot is absent, i equals
        // R.id.tv_dot, and the message ends with that id's resource name. The method logs and
        // returns null rather than throwing, so callers of bind and inflate must handle a null
        // binding.
        String concat = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i));
        Logger4.error(concat);
        return null;
    }
}
