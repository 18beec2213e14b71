/*
 * Binds the open chat room row layout to typed fields. inflate creates the row without attaching
 * it, optionally adds it to parent, and hands it to bind. bind finds each child in a fixed order
 * and stops at the first absent one by calling missing, which throws. A binding is built only when
 * all ten children exist, so none of its fields is ever null.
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

/**
 * View binding of layout/item_open_chat_room, a row of the open chat room list.
 */
public final class ItemOpenChatRoomBinding implements ViewBinding {
    /**
     * The layout root, passed in by bind rather than looked up by id.
     */
    public final FrameLayout rootView;
    public final ImageView ivCodechat;
    public final TextView tvTitle;
    public final TextView tvMemberCount;
    public final TextView tvDescription;
    public final TextView tvHostName;
    public final TextView tvEnterableRoleName;
    public final FrameLayout flHostBadge;
    public final TextView tvLatelyChatTime;
    public final LinearLayout llLatelyChatTime;
    /**
     * Bound as a plain View, so any view class with this id is accepted.
     */
    public final View vHighlight;

    private ItemOpenChatRoomBinding(
            FrameLayout rootView,
            ImageView ivCodechat,
            TextView tvTitle,
            TextView tvMemberCount,
            TextView tvDescription,
            TextView tvHostName,
            TextView tvEnterableRoleName,
            FrameLayout flHostBadge,
            TextView tvLatelyChatTime,
            LinearLayout llLatelyChatTime,
            View vHighlight) {
        this.rootView = rootView;
        this.ivCodechat = ivCodechat;
        this.tvTitle = tvTitle;
        this.tvMemberCount = tvMemberCount;
        this.tvDescription = tvDescription;
        this.tvHostName = tvHostName;
        this.tvEnterableRoleName = tvEnterableRoleName;
        this.flHostBadge = flHostBadge;
        this.tvLatelyChatTime = tvLatelyChatTime;
        this.llLatelyChatTime = llLatelyChatTime;
        this.vHighlight = vHighlight;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is then called on it.
     */
    public static ItemOpenChatRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_open_chat_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOpenChatRoomBinding bind(View rootView) {
        // id always holds the id of the lookup just made, which missing turns into the resource
        // name in its message.
        int id;
        id = R.id.iv_codechat;
        ImageView ivCodechat = ViewBindings.findChildViewById(rootView, id);
        if (ivCodechat == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_member_count;
        TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
        if (tvMemberCount == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_description;
        TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvDescription == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_host_name;
        TextView tvHostName = ViewBindings.findChildViewById(rootView, id);
        if (tvHostName == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_enterable_role_name;
        TextView tvEnterableRoleName = ViewBindings.findChildViewById(rootView, id);
        if (tvEnterableRoleName == null) {
            return missing(rootView, id);
        }
        id = R.id.fl_host_badge;
        // A view with this id that is not a FrameLayout fails with ClassCastException at this
        // assignment rather than through missing.
        FrameLayout flHostBadge = ViewBindings.findChildViewById(rootView, id);
        if (flHostBadge == null) {
            return missing(rootView, id);
        }
        id = R.id.tv_lately_chat_time;
        TextView tvLatelyChatTime = ViewBindings.findChildViewById(rootView, id);
        if (tvLatelyChatTime == null) {
            return missing(rootView, id);
        }
        id = R.id.ll_lately_chat_time;
        LinearLayout llLatelyChatTime = ViewBindings.findChildViewById(rootView, id);
        if (llLatelyChatTime == null) {
            return missing(rootView, id);
        }
        id = R.id.v_highlight;
        View vHighlight = ViewBindings.findChildViewById(rootView, id);
        if (vHighlight == null) {
            return missing(rootView, id);
        }
        // Reached only after all ten checks pass; the root is cast here, so a root that is not a
        // FrameLayout throws ClassCastException rather than NullPointerException.
        return new ItemOpenChatRoomBinding((FrameLayout) rootView, ivCodechat, tvTitle, tvMemberCount, tvDescription, tvHostName, tvEnterableRoleName, flHostBadge, tvLatelyChatTime, llLatelyChatTime, vHighlight);
    }

    /**
     * Never returns; its return type lets each branch of bind read as return missing(...), ending
     * the method at the first absent child. A layout without tv_host_name passes the first four
     * checks and throws with that name, so the later children are never looked up.
     */
    private static ItemOpenChatRoomBinding missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
