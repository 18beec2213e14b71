/*
 * Binds the views of layout fragment_comments to typed public fields. inflate inflates the layout
 * without letting the inflater attach it, adds it to the parent when asked, and hands the root to
 * bind. bind looks up nine child views by id, one after another, and builds the binding only when
 * every one is found; otherwise it throws, naming the first missing id. The root must be a
 * FrameLayout, since bind casts it to one. The fields are final, so a binding keeps pointing at
 * the same views for its whole life.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.comment.commentfind.view.CommentFindView;
import net.daum.android.cafe.widget.ProgressLayout;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.cafelayout.tabbar.CafeBottomTabBarComposeView;
import net.daum.android.cafe.widget.commentwriter.CommentWriterView;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;

/**
 * View binding of layout/fragment_comments: the comment list under the cafe toolbar, its error and
 * progress layouts, the go-to-last-read button, the comment writer, the bottom tab bar and the
 * comment search view over them.
 */
public final class CommentsFragmentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, typed as FrameLayout so callers get the concrete
     * root type without a cast.
     */
    private final FrameLayout rootView;
    public final RelativeLayout commentsLayout;
    public final CafeLayout cafeLayout;
    public final RecyclerView recyclerView;
    public final ErrorLayout errorLayout;
    public final TextView goToLastReadComment;
    public final ProgressLayout progressLayout;
    public final CommentWriterView writerView;
    public final CafeBottomTabBarComposeView bottomTabBar;
    public final CommentFindView commentFindView;

    /**
     * Private: instances come only from bind, which calls this after every lookup returned
     * non-null, so none of the public view fields is ever null.
     */
    private CommentsFragmentBinding(FrameLayout rootView, RelativeLayout commentsLayout, CafeLayout cafeLayout,
            RecyclerView recyclerView, ErrorLayout errorLayout, TextView goToLastReadComment,
            ProgressLayout progressLayout, CommentWriterView writerView, CafeBottomTabBarComposeView bottomTabBar,
            CommentFindView commentFindView) {
        this.rootView = rootView;
        this.commentsLayout = commentsLayout;
        this.cafeLayout = cafeLayout;
        this.recyclerView = recyclerView;
        this.errorLayout = errorLayout;
        this.goToLastReadComment = goToLastReadComment;
        this.progressLayout = progressLayout;
        this.writerView = writerView;
        this.bottomTabBar = bottomTabBar;
        this.commentFindView = commentFindView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    public static CommentsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommentsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view here; parent still lets it build the root's layout
        // params, and the root is added by hand below. With attachToParent true the parent must be
        // non-null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_comments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws when the view lacks one of the layout's views.
     */
    public static CommentsFragmentBinding bind(View rootView) {
        // id is reassigned before each lookup, so when the chain stops it holds the id that
        // failed. For example, if comments_layout and cafe_layout are found but recycler_view is
        // not, id is recycler_view when the throw below runs.
        int id = R.id.comments_layout;
        RelativeLayout commentsLayout = ViewBindings.findChildViewById(rootView, id);
        if (commentsLayout != null) {
            id = R.id.cafe_layout;
            CafeLayout cafeLayout = ViewBindings.findChildViewById(rootView, id);
            if (cafeLayout != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.error_layout;
                    ErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
                    if (errorLayout != null) {
                        id = R.id.go_to_last_read_comment;
                        TextView goToLastReadComment = ViewBindings.findChildViewById(rootView, id);
                        if (goToLastReadComment != null) {
                            id = R.id.progress_layout;
                            ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
                            if (progressLayout != null) {
                                id = R.id.writer_view;
                                CommentWriterView writerView = ViewBindings.findChildViewById(rootView, id);
                                if (writerView != null) {
                                    id = R.id.bottom_tab_bar;
                                    CafeBottomTabBarComposeView bottomTabBar = ViewBindings.findChildViewById(rootView, id);
                                    if (bottomTabBar != null) {
                                        id = R.id.comment_find_view;
                                        CommentFindView commentFindView = ViewBindings.findChildViewById(rootView, id);
                                        if (commentFindView != null) {
                                            // Casting the root throws ClassCastException if the
                                            // layout's root is not a FrameLayout, even when every
                                            // child was found.
                                            return new CommentsFragmentBinding((FrameLayout) rootView, commentsLayout,
                                                    cafeLayout, recyclerView, errorLayout, goToLastReadComment,
                                                    progressLayout, writerView, bottomTabBar, commentFindView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the numeric id into its
        // package:type/name form, so the message names the missing view rather than a bare number.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
