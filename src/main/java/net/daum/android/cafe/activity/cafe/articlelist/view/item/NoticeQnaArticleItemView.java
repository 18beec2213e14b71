/*
 * Notice row for Q&A boards that uses its own layout and adds a reply-count label. The base
 * constructor finds the label through initMoreViews(), and bind() fills it last through
 * setMoreInfoView().
 */
package net.daum.android.cafe.activity.cafe.articlelist.view.item;

import android.content.Context;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.view.listener.RecyclerViewItemOnClickListener;

public class NoticeQnaArticleItemView extends NoticeArticleItemView {

    private TextView replyCount;

    public NoticeQnaArticleItemView(Context context, RecyclerViewItemOnClickListener onItemClickListener) {
        super(context, onItemClickListener);
    }

    @Override protected void initMoreViews() {
        replyCount = (TextView) findViewById(R.id.item_article_text_qna_reply_count);
    }

    @Override protected void setMoreInfoView(Article article) {
        // The reply count is grouped by the base decimalFormat, so 12345 becomes "12,345", and
        // then inserted as the template's only argument.
        String arg = decimalFormat.format(article.getReplycount());
        replyCount.setText(CafeStringUtil.getTemplateMessage(getContext(), R.string.ArticleListFragment_qna_reply_count, new String[]{arg}));
    }

    @Override protected int getItemViewLayout() {
        return R.layout.item_article_notice_qna_board;
    }

}
