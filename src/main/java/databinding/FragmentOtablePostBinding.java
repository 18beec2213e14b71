/*
 * Builds a typed holder for the fragment_otable_post tree: the inflate overloads create the root
 * and delegate to bind, which resolves seven child views and only then constructs the binding.
 * Lookups run in a fixed order, navigation bar first and tab bar last, each nested inside the
 * previous success, so the first absent view decides which id the exception reports. The resulting
 * fields are final references into that single view tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.R;
import net.daum.android.cafe.v5.presentation.screen.otable.comment.OtableCommentWriterView;
import net.daum.android.cafe.v5.presentation.screen.otable.post.OcafePostFavoriteGuidePopupComposeView;
import net.daum.android.cafe.widget.CafeSwipeRefreshLayout;
import net.daum.android.cafe.widget.cafelayout.navigationbar.CafeSimpleTopNavigationBar;
import net.daum.android.cafe.widget.cafelayout.tabbar.CafeBottomTabBarComposeView;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.webview.CafeWebContentView;

/**
 * View binding of fragment_otable_post, a table post's page: the navigation bar, the post's web
 * view in a pull-to-refresh layout, the error layout, the favorite guide popup, the comment writer
 * and the bottom tab bar.
 */
public final class FragmentOtablePostBinding implements ViewBinding {
    /**
     * Root of the layout and the value getRoot returns; bind's cast requires it to be a
     * ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final CafeSimpleTopNavigationBar naviBar;
    public final CafeSwipeRefreshLayout swipeRefreshLayout;
    public final CafeWebContentView wvPost;
    public final ErrorLayout errorLayout;
    public final OcafePostFavoriteGuidePopupComposeView favoriteGuidePopup;
    public final OtableCommentWriterView commentWriter;
    public final CafeBottomTabBarComposeView tabBar;

    /**
     * Private so that instances come only from bind, which passes this constructor only views it
     * actually found.
     */
    private FragmentOtablePostBinding(ConstraintLayout rootView, CafeSimpleTopNavigationBar naviBar,
            CafeSwipeRefreshLayout swipeRefreshLayout, CafeWebContentView wvPost, ErrorLayout errorLayout,
            OcafePostFavoriteGuidePopupComposeView favoriteGuidePopup, OtableCommentWriterView commentWriter,
            CafeBottomTabBarComposeView tabBar) {
        this.rootView = rootView;
        this.naviBar = naviBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.wvPost = wvPost;
        this.errorLayout = errorLayout;
        this.favoriteGuidePopup = favoriteGuidePopup;
        this.commentWriter = commentWriter;
        this.tabBar = tabBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the root is inflated without container layout params and
     * left unattached.
     */
    public static FragmentOtablePostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, supplies layout params during inflation; it is attached only
     * afterwards and only on request, and attachToParent true with a null parent fails at addView.
     */
    public static FragmentOtablePostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_otable_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOtablePostBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so when any check fails control drops
        // out of the nesting with id still naming the missing view; for example, if wv_post is
        // absent, id was last set to R.id.wv_post and the message names that resource.
        int id = R.id.navi_bar;
        CafeSimpleTopNavigationBar naviBar = ViewBindings.findChildViewById(rootView, id);
        if (naviBar != null) {
            id = R.id.swipe_refresh_layout;
            CafeSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout != null) {
                id = R.id.wv_post;
                CafeWebContentView wvPost = ViewBindings.findChildViewById(rootView, id);
                if (wvPost != null) {
                    id = R.id.error_layout;
                    ErrorLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
                    if (errorLayout != null) {
                        id = R.id.favorite_guide_popup;
                        OcafePostFavoriteGuidePopupComposeView favoriteGuidePopup = ViewBindings.findChildViewById(rootView, id);
                        if (favoriteGuidePopup != null) {
                            id = R.id.comment_writer;
                            OtableCommentWriterView commentWriter = ViewBindings.findChildViewById(rootView, id);
                            if (commentWriter != null) {
                                id = R.id.tab_bar;
                                CafeBottomTabBarComposeView tabBar = ViewBindings.findChildViewById(rootView, id);
                                if (tabBar != null) {
                                    // Reached only when all seven lookups returned views; the cast
                                    // throws ClassCastException if the root is not a
                                    // ConstraintLayout.
                                    return new FragmentOtablePostBinding((ConstraintLayout) rootView, naviBar,
                                            swipeRefreshLayout, wvPost, errorLayout, favoriteGuidePopup, commentWriter, tabBar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
