package net.daum.android.cafe.activity.popular.adapter.PopularListCardViewHolder;

import android.widget.TextView;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.data.ArticleMeta;
import net.daum.android.cafe.activity.popular.model.PopularContent;

/**
 * Colors a list of TextViews by whether a content item counts as visited: text_gray_06 when
 * visited, text_black_02 otherwise. One shared instance is reached through getInstance. The
 * PopularContent and ArticleMeta overloads both reduce to a check on the grpcode, fldid and dataid
 * triple.
 */
public class VisitManager {
    private static VisitManager visitManager = new VisitManager();

    public static VisitManager getInstance() {
        return visitManager;
    }

    /**
     * Every view in the list gets the same color, and an empty list changes nothing.
     */
    protected void mark(List<TextView> textViews, PopularContent popularContent) {
        if (isVisted(popularContent)) {
            for (TextView tv : textViews) {
                setTextColor(tv, R.color.text_gray_06);
            }
        } else {
            for (TextView tv : textViews) {
                setTextColor(tv, R.color.text_black_02);
            }
        }
    }

    private boolean isVisted(PopularContent popularContent) {
        return isVisted(popularContent.getGrpcode(), popularContent.getFldid(), popularContent.getDataid());
    }

    public boolean isVisted(ArticleMeta articleMeta) {
        return isVisted(articleMeta.getGrpcode(), articleMeta.getFldid(), articleMeta.getDataid());
    }

    /**
     * TO-DO
     * artical id를 받으면 방문했는지 판단
     */
    private boolean isVisted(String grpCode, String fldId, String dataId) {
        return false;
    }

    private void setTextColor(TextView view, int color) {
        // The color resource id is resolved to its ARGB value through the view's own resources
        // before it is applied.
        view.setTextColor(view.getResources().getColor(color));
    }
}
