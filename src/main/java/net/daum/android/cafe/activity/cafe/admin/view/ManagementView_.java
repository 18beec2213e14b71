/*
 * Binds ManagementView to a fragment layout and its resources. The constructor runs init_, which
 * reads every card title, graph title and description from string resources and keeps the context
 * as activity when it is a CafeActivity. afterSetContentView_ must then be given the inflated
 * root. It uses that root for every lookup, assigns the card, graph and row views, attaches the
 * click listeners and calls doAfterViews to finish the setup.
 */
package net.daum.android.cafe.activity.cafe.admin.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.admin.view.graph.LineView;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public final class ManagementView_ extends ManagementView {
    private Context context_;
    private View root_;

    private ManagementView_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Binds the views of the fragment's layout (root). Returns early unless the context is an
     * Activity; then no views, listeners or doAfterViews run, and the fields stay null.
     */
    public void afterSetContentView_(View root) {
        if (!(context_ instanceof Activity)) {
            return;
        }
        // root_ must be stored before the first lookup, since findViewById searches only this
        // root.
        root_ = root;
        cafeLayout = ((CafeLayout) findViewById(R.id.cafe_layout));
        statisticalDesc = ((TextView) findViewById(R.id.fragment_management_text_statistical_desc));
        articleCntLayout = ((StatisticalCntView) findViewById(R.id.fragment_management_layout_article_cnt));
        commentCntLayout = ((StatisticalCntView) findViewById(R.id.fragment_management_layout_comment_cnt));
        pendingJoinCnt = ((TextView) findViewById(R.id.fragment_management_text_pending_join_cnt));
        pendingJoinLayout = ((RelativeLayout) findViewById(R.id.fragment_management_layout_pending_join));
        memberCntLayout = ((StatisticalCntView) findViewById(R.id.fragment_management_layout_member_cnt));
        lineView = ((LineView) findViewById(R.id.fragment_management_graph_statistical));
        visitCntLayout = ((StatisticalCntView) findViewById(R.id.fragment_management_layout_visit_cnt));
        {
            // The view is looked up again and skipped if absent, so a layout without this row gets
            // no tap handler.
            View view = findViewById(R.id.fragment_management_layout_pending_join);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        onPendingJoinClick();
                    }

                });
            }
        }
        {
            View view = findViewById(R.id.fragment_management_layout_member_cnt);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // The clicked view is the card itself, so the handler can match it against
                        // memberCntLayout and highlight it.
                        onMemberCntClick(view);
                    }

                });
            }
        }
        {
            View view = findViewById(R.id.fragment_management_layout_article_cnt);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        onArticleCntClick(view);
                    }

                });
            }
        }
        {
            View view = findViewById(R.id.fragment_management_layout_comment_cnt);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        onCommentCntClick(view);
                    }

                });
            }
        }
        {
            View view = findViewById(R.id.fragment_management_layout_visit_cnt);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        onVisitCntClick(view);
                    }

                });
            }
        }
        {
            // The manage-article row has no field of its own; it is found here only to route taps
            // to the fragment.
            View view = findViewById(R.id.fragment_management_layout_manage_article);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        onManageArticleClick();
                    }

                });
            }
        }
        // Runs last because it sets titles on the card fields and attaches the navigation listener
        // to cafeLayout, all assigned above.
        doAfterViews();
    }

    public View findViewById(int id) {
        // Calling this before afterSetContentView_ has stored a root fails, because root_ is still
        // null.
        return root_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
        // Strings are loaded at construction, before any view exists, so doAfterViews and the
        // click handlers can use them right away.
        Resources resources_ = context_.getResources();
        {
            articleTitle = resources_.getString(R.string.management_statistical_article_title);
            commentTitle = resources_.getString(R.string.management_statistical_comment_title);
            memberCnt = resources_.getString(R.string.management_statistical_member_cnt);
            visitTitle = resources_.getString(R.string.management_statistical_visit_title);
            articleDesc = resources_.getString(R.string.management_statistical_article_desc);
            visitCnt = resources_.getString(R.string.management_statistical_visit_cnt);
            memberTitle = resources_.getString(R.string.management_statistical_member_title);
            articleCnt = resources_.getString(R.string.management_statistical_article_cnt);
            visitDesc = resources_.getString(R.string.management_statistical_visit_desc);
            commentCnt = resources_.getString(R.string.management_statistical_comment_cnt);
            commentDesc = resources_.getString(R.string.management_statistical_comment_desc);
        }
        if (context_ instanceof CafeActivity) {
            // Only a CafeActivity context sets activity, which the navigation bar's BACK handler
            // calls.
            activity = (CafeActivity) context_;
        }
    }

    public static ManagementView_ getInstance_(Context context) {
        // Each call builds a new instance; nothing is cached.
        return new ManagementView_(context);
    }
}
