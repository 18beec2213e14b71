/*
 * Notice row for the cafe home list that adds a board-name label to the base notice row. The base
 * constructor calls initMoreViews() during inflation to find the label, and bind() calls
 * setMoreInfoView() last to fill it with the article's fldname.
 */
package net.daum.android.cafe.activity.cafe.articlelist.view.item;

import android.content.Context;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.view.listener.RecyclerViewItemOnClickListener;

public class CafeHomeNoticeArticleItemView extends NoticeArticleItemView {

    /**
     * Set from initMoreViews() while the super constructor is still running; it has no
     * initializer, so that assignment survives the subclass's own field setup.
     */
    private TextView type;

    public CafeHomeNoticeArticleItemView(Context context, RecyclerViewItemOnClickListener onItemClickListener) {
        super(context, onItemClickListener);
    }

    @Override protected void initMoreViews() {
        type = (TextView) findViewById(R.id.item_article_text_type);
    }

    @Override protected void setMoreInfoView(Article article) {
        type.setText(article.getFldname());
    }

    @Override protected int getItemViewLayout() {
        return R.layout.item_article_cafehome_notice_general_board;
    }

}
