/*
 * Holds typed references to the views of the fragment_article_view layout. Both inflate overloads
 * inflate that layout and hand the root to bind, which looks up each required child by id and
 * builds the binding only when all six are found. If any is missing, bind logs that view's
 * resource name and returns null. The root ConstraintLayout is stored twice, as rootLayout for
 * getRoot and as clRoot.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import net.daum.android.cafe.R;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.daum.android.cafe.widget.CafeArticleViewPager;
import net.daum.android.cafe.widget.cafelayout.navigationbar.CafeSimpleTopNavigationBar;
import net.daum.android.cafe.widget.cafelayout.tabbar.CafeBottomTabBarComposeView;
import net.daum.android.cafe.widget.commentwriter.CommentWriterView;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;

public final class FragmentArticleViewBinding implements ViewBinding {
    /**
     * Refers to the same view as rootLayout, since bind passes the root for both.
     */
    public final ConstraintLayout clRoot;
    public final CommentWriterView commentWriter;
    public final ErrorLayout errorLayout;
    public final CafeSimpleTopNavigationBar naviBar;
    public final RelativeLayout rlWrapper;
    public final ConstraintLayout rootLayout;
    public final CafeBottomTabBarComposeView tabBar;
    public final CafeArticleViewPager viewPager;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters are not
     * resolved against a parent.
     */
    public static FragmentArticleViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public FragmentArticleViewBinding(ConstraintLayout rootView, ConstraintLayout clRoot, CommentWriterView commentWriter, ErrorLayout errorLayout, CafeSimpleTopNavigationBar naviBar, RelativeLayout rlWrapper, CafeBottomTabBarComposeView tabBar, CafeArticleViewPager viewPager) {
        this.rootLayout = rootView;
        this.clRoot = clRoot;
        this.commentWriter = commentWriter;
        this.errorLayout = errorLayout;
        this.naviBar = naviBar;
        this.rlWrapper = rlWrapper;
        this.tabBar = tabBar;
        this.viewPager = viewPager;
    }

    public static FragmentArticleViewBinding bind(View rootView) {
        // An unchecked cast: a root that is not a ConstraintLayout throws ClassCastException
        // instead of reaching the null return.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // iId is set before each lookup so that, when a lookup fails, it still holds the missing
        // id for the log message at the end.
        int iId = R.id.comment_writer;
        // The chain stops at the first missing view, so ids after it are not checked.
        CommentWriterView commentWriterView = (CommentWriterView) ViewBindings.findChildViewById(rootView, iId);
        if (commentWriterView != null) {
            iId = R.id.error_layout;
            ErrorLayout errorLayout = (ErrorLayout) ViewBindings.findChildViewById(rootView, iId);
            if (errorLayout != null) {
                iId = R.id.navi_bar;
                CafeSimpleTopNavigationBar cafeSimpleTopNavigationBar = (CafeSimpleTopNavigationBar) ViewBindings.findChildViewById(rootView, iId);
                if (cafeSimpleTopNavigationBar != null) {
                    iId = R.id.rl_wrapper;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, iId);
                    if (relativeLayout != null) {
                        iId = R.id.tab_bar;
                        CafeBottomTabBarComposeView cafeBottomTabBarComposeView = (CafeBottomTabBarComposeView) ViewBindings.findChildViewById(rootView, iId);
                        if (cafeBottomTabBarComposeView != null) {
                            iId = R.id.view_pager;
                            CafeArticleViewPager cafeArticleViewPager = (CafeArticleViewPager) ViewBindings.findChildViewById(rootView, iId);
                            if (cafeArticleViewPager != null) {
                                return new FragmentArticleViewBinding(constraintLayout, constraintLayout, commentWriterView, errorLayout, cafeSimpleTopNavigationBar, relativeLayout, cafeBottomTabBarComposeView, cafeArticleViewPager);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; for example, if navi_bar is absent, iId
        // holds R.id.navi_bar and its resource name is logged. Callers must handle the null
        // return.
        Logger4.error("Missing required view with ID: ".concat(rootView.getResources().getResourceName(iId)));
        return null;
    }

    public static FragmentArticleViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and attaches by hand afterwards, so bind
        // receives the inflated root itself and not the parent that inflate returns when it
        // attaches.
        View viewInflate = inflater.inflate(R.layout.fragment_article_view, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
