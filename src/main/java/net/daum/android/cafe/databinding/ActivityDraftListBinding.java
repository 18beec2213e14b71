/*
 * Inflates or wraps activity_draft_list and finds its views by id once, in bind. The draft screen
 * then reaches them as public fields instead of looking them up itself. Both inflate paths end in
 * bind, so each binding is built the same way.
 */
package net.daum.android.cafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;

/**
 * View binding of layout/activity_draft_list: the list of saved drafts with its edit-mode controls.
 */
public final class ActivityDraftListBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Public and final: each is set once in bind and never reassigned.
     */
    public final ImageView back;
    public final CheckBox selectAll;
    public final TextView startEdit;
    public final TextView close;
    public final RecyclerView tempArticles;
    public final ErrorLayout errorLayout;
    public final TextView btnDelete;

    private ActivityDraftListBinding(LinearLayout rootView, ImageView back, CheckBox selectAll, TextView startEdit, TextView close,
                                     RecyclerView tempArticles, ErrorLayout errorLayout, TextView btnDelete) {
        this.rootView = rootView;
        this.back = back;
        this.selectAll = selectAll;
        this.startEdit = startEdit;
        this.close = close;
        this.tempArticles = tempArticles;
        this.errorLayout = errorLayout;
        this.btnDelete = btnDelete;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDraftListBinding inflate(LayoutInflater inflater) {
        // With no parent, nothing is attached and the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, or addView throws
     * NullPointerException.
     */
    public static ActivityDraftListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_draft_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDraftListBinding bind(View rootView) {
        // findViewById returns null for an id the layout lacks, and that null goes into its field
        // as is; nothing here throws for a missing view.
        return new ActivityDraftListBinding((LinearLayout) rootView, rootView.findViewById(R.id.back), rootView.findViewById(R.id.select_all),
                rootView.findViewById(R.id.start_edit), rootView.findViewById(R.id.close), rootView.findViewById(R.id.temp_articles),
                rootView.findViewById(R.id.error_layout), rootView.findViewById(R.id.btn_delete));
    }
}
