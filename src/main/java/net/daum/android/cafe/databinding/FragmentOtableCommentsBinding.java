/*
 * Binds the table comment screen to typed fields: the navigation bar, a sort group with two
 * buttons, the comment list, a jump text, an included error layout, the writer view and the bottom
 * tab bar. Both inflate overloads hand the root to bind, which looks up nine children in a set
 * order. It stops at the first missing one with a NullPointerException naming it, and otherwise
 * builds the binding. The error area is the one child exposed as a nested binding instead of a
 * view, so its inner views are reached through otableCommentError.
 */
package net.daum.android.cafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.cafe.R;
import net.daum.android.cafe.v5.presentation.screen.otable.comment.OtableCommentWriterView;
import net.daum.android.cafe.widget.cafelayout.navigationbar.CafeSimpleTopNavigationBar;
import net.daum.android.cafe.widget.cafelayout.tabbar.CafeBottomTabBarComposeView;

/**
 * View binding of fragment_otable_comments, a table post's comment list: the navigation bar, the
 * sort filter, the list, the "go to last read comment" button, the empty/closed message, the
 * comment writer and the bottom tab bar.
 */
public final class FragmentOtableCommentsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CafeSimpleTopNavigationBar navigationBar;
    public final RadioGroup rgFilter;
    public final RadioButton rbSortByCreated;
    public final RadioButton rbSortByRecommended;
    public final RecyclerView rcvComments;
    public final TextView tvGoToLastReadComment;
    /**
     * Holds a nested binding built from the root of the included error layout, not a View. Its
     * getRoot() gives the whole area as one view.
     */
    public final LayoutOtableCommentErrorBinding otableCommentError;
    public final OtableCommentWriterView commentWriter;
    public final CafeBottomTabBarComposeView tabBar;

    private FragmentOtableCommentsBinding(ConstraintLayout rootView, CafeSimpleTopNavigationBar navigationBar,
            RadioGroup rgFilter, RadioButton rbSortByCreated, RadioButton rbSortByRecommended, RecyclerView rcvComments,
            TextView tvGoToLastReadComment, LayoutOtableCommentErrorBinding otableCommentError,
            OtableCommentWriterView commentWriter, CafeBottomTabBarComposeView tabBar) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
        this.rgFilter = rgFilter;
        this.rbSortByCreated = rbSortByCreated;
        this.rbSortByRecommended = rbSortByRecommended;
        this.rcvComments = rcvComments;
        this.tvGoToLastReadComment = tvGoToLastReadComment;
        this.otableCommentError = otableCommentError;
        this.commentWriter = commentWriter;
        this.tabBar = tabBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentOtableCommentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params. When attachToParent is true, parent must be non-null because
     * addView is called on it.
     */
    public static FragmentOtableCommentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_otable_comments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before every lookup, so the thrown message names the view whose lookup
     * returned null. For example, a missing rcv_comments stops the chain after four passes with id
     * set to R.id.rcv_comments.
     */
    public static FragmentOtableCommentsBinding bind(View rootView) {
        int id = R.id.navigation_bar;
        CafeSimpleTopNavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
        if (navigationBar != null) {
            id = R.id.rg_filter;
            RadioGroup rgFilter = ViewBindings.findChildViewById(rootView, id);
            if (rgFilter != null) {
                id = R.id.rb_sort_by_created;
                RadioButton rbSortByCreated = ViewBindings.findChildViewById(rootView, id);
                if (rbSortByCreated != null) {
                    id = R.id.rb_sort_by_recommended;
                    RadioButton rbSortByRecommended = ViewBindings.findChildViewById(rootView, id);
                    if (rbSortByRecommended != null) {
                        id = R.id.rcv_comments;
                        RecyclerView rcvComments = ViewBindings.findChildViewById(rootView, id);
                        if (rcvComments != null) {
                            id = R.id.tv_go_to_last_read_comment;
                            TextView tvGoToLastReadComment = ViewBindings.findChildViewById(rootView, id);
                            if (tvGoToLastReadComment != null) {
                                id = R.id.otable_comment_error;
                                // Looked up as a plain View because it is the root of an included
                                // layout, then handed to that layout's own binding.
                                View otableCommentError = ViewBindings.findChildViewById(rootView, id);
                                if (otableCommentError != null) {
                                    // This nested bind runs before comment_writer and tab_bar are
                                    // checked, so any exception it throws reaches the caller
                                    // before those views are looked up.
                                    LayoutOtableCommentErrorBinding otableCommentErrorBinding = LayoutOtableCommentErrorBinding.bind(otableCommentError);
                                    id = R.id.comment_writer;
                                    OtableCommentWriterView commentWriter = ViewBindings.findChildViewById(rootView, id);
                                    if (commentWriter != null) {
                                        id = R.id.tab_bar;
                                        CafeBottomTabBarComposeView tabBar = ViewBindings.findChildViewById(rootView, id);
                                        if (tabBar != null) {
                                            // Reached only when all nine lookups succeed. The cast
                                            // throws ClassCastException if the root is not a
                                            // ConstraintLayout.
                                            return new FragmentOtableCommentsBinding((ConstraintLayout) rootView, navigationBar,
                                                    rgFilter, rbSortByCreated, rbSortByRecommended, rcvComments,
                                                    tvGoToLastReadComment, otableCommentErrorBinding, commentWriter, tabBar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown for the first missing view only. getResourceName gives the id in package:id/name
        // form, such as the name of comment_writer when that view is absent.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
