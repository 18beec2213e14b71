/*
 * Binds the inflated article view layout to typed fields. inflate creates the tree and hands its
 * root to bind. bind looks up six children, each inside the previous one's null check, and builds
 * the binding only when all are present. A single id variable follows the lookups, so one throw at
 * the end can name whichever view was missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.CafeArticleViewPager;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.cafelayout.tabbar.CafeBottomTabBarComposeView;
import net.daum.android.cafe.widget.commentwriter.CommentWriterView;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;

/**
 * View binding of layout/fragment_cafe_article_view: the article pager under the cafe toolbar, its
 * error layout, the comment writer and the bottom tab bar.
 */
public final class FragmentCafeArticleViewBinding implements ViewBinding {
    /**
     * The inflated tree's top, returned by getRoot; bind casts it to FrameLayout, so another root
     * type fails with a ClassCastException.
     */
    private final FrameLayout rootView;
    public final RelativeLayout articleViewLayout;
    public final CafeLayout cafeLayout;
    public final CafeArticleViewPager viewPager;
    public final ErrorLayout errorLayout;
    public final CommentWriterView fragmentCafeCommentWriter;
    public final CafeBottomTabBarComposeView bottomTabBar;

    /**
     * Private: instances come only from bind, after every child has been found.
     */
    private FragmentCafeArticleViewBinding(FrameLayout rootView, RelativeLayout articleViewLayout, CafeLayout cafeLayout,
            CafeArticleViewPager viewPager, ErrorLayout errorLayout, CommentWriterView fragmentCafeCommentWriter,
            CafeBottomTabBarComposeView bottomTabBar) {
        this.rootView = rootView;
        this.articleViewLayout = articleViewLayout;
        this.cafeLayout = cafeLayout;
        this.viewPager = viewPager;
        this.errorLayout = errorLayout;
        this.fragmentCafeCommentWriter = fragmentCafeCommentWriter;
        this.bottomTabBar = bottomTabBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching; the caller adds the returned root to a container.
     */
    public static FragmentCafeArticleViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCafeArticleViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; the root is added below
        // only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_cafe_article_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws when the view lacks one of the layout's views.
     */
    public static FragmentCafeArticleViewBinding bind(View rootView) {
        // Holds the id being looked up; each step moves it forward before searching, so after a
        // failed lookup it is that missing view's id, e.g. R.id.error_layout when the error layout
        // is absent.
        int id = R.id.article_view_layout;
        RelativeLayout articleViewLayout = ViewBindings.findChildViewById(rootView, id);
        if (articleViewLayout != null) {
            id = R.id.cafe_layout;
            CafeLayout cafeLayout = ViewBindings.findChildViewById(rootView, id);
            if (cafeLayout != null) {
                id = R.id.view_pager;
                CafeArticleViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    id = R.id.error_layout;
                    ErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
                    if (errorLayout != null) {
                        id = R.id.fragment_cafe_comment_writer;
                        CommentWriterView commentWriter = ViewBindings.findChildViewById(rootView, id);
                        if (commentWriter != null) {
                            id = R.id.bottom_tab_bar;
                            CafeBottomTabBarComposeView bottomTabBar = ViewBindings.findChildViewById(rootView, id);
                            if (bottomTabBar != null) {
                                // Reached only with all six children non-null.
                                return new FragmentCafeArticleViewBinding((FrameLayout) rootView, articleViewLayout, cafeLayout,
                                        viewPager, errorLayout, commentWriter, bottomTabBar);
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through to here; the resource entry name of id identifies the view
        // the layout lacks.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
