/*
 * Binds a layout rooted at a RelativeLayout holding a CafeLayout and a CafeArticleViewPager. The
 * root is exposed twice, privately as rootView for getRoot and publicly as rlWrapper, and bind
 * requires cafe_layout and then article_view_pager, throwing for the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.cafe.R;
import net.daum.android.cafe.widget.CafeArticleViewPager;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

/**
 * View binding of layout/popular_article_view: the popular article pager under the cafe toolbar,
 * in a wrapper that the error layout is added to.
 */
public final class PopularArticleViewBinding implements ViewBinding {
    /**
     * Private, unlike the other fields; outside code reaches the root through getRoot or
     * rlWrapper.
     */
    private final RelativeLayout rootView;
    public final RelativeLayout rlWrapper;
    public final CafeLayout cafeLayout;
    public final CafeArticleViewPager articleViewPager;

    private PopularArticleViewBinding(RelativeLayout rootView, CafeLayout cafeLayout, CafeArticleViewPager articleViewPager) {
        this.rootView = rootView;
        // rlWrapper is not looked up by id; it is the root itself, so both fields hold the same
        // object.
        this.rlWrapper = rootView;
        this.cafeLayout = cafeLayout;
        this.articleViewPager = articleViewPager;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static PopularArticleViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopularArticleViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the RelativeLayout root, which bind casts.
        View root = inflater.inflate(R.layout.popular_article_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopularArticleViewBinding bind(View rootView) {
        int id = R.id.cafe_layout;
        CafeLayout cafeLayout = ViewBindings.findChildViewById(rootView, id);
        if (cafeLayout != null) {
            id = R.id.article_view_pager;
            CafeArticleViewPager articleViewPager = ViewBindings.findChildViewById(rootView, id);
            if (articleViewPager != null) {
                return new PopularArticleViewBinding((RelativeLayout) rootView, cafeLayout, articleViewPager);
            }
        }
        // Names cafe_layout when both are missing, since id is only advanced after cafe_layout is
        // found.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
