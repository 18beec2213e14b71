/*
 * Board row variant for fan magazine boards that overrides GeneralBoardItemView's hooks to supply
 * its own layout, look up one extra label, and fill that label on each bind.
 */
package net.daum.android.cafe.activity.cafe.articlelist.view.item;

import android.content.Context;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.view.listener.RecyclerViewItemOnClickListener;

public class FanMagazineBoardItemView extends GeneralBoardItemView {

    private TextView like;

    public FanMagazineBoardItemView(Context context, RecyclerViewItemOnClickListener onItemClickListener) {
        super(context, onItemClickListener);
    }

    @Override protected void initMoreViews() {
        like = (TextView) findViewById(R.id.item_article_text_like);
    }

    /**
     * The label id says "like", but the number placed into the template is the article's view
     * count, formatted by the inherited decimalFormat and passed as the template's only argument.
     */
    @Override protected void setMoreInfoView(Article article) {
        like.setText(CafeStringUtil.getTemplateMessage(getContext(), R.string.ArticleListFragment_fan_magazine_like,
                new String[]{decimalFormat.format(article.getViewCount())}));
    }

    @Override protected int getItemViewLayout() {
        return R.layout.item_article_fan_magazine_board;
    }
}
