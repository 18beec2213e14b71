/*
 * Renders one Q&A board row in an article list by overriding the general board item view's hooks
 * for the layout id, extra view lookups, title and extra info line. The title puts a bold FAQ
 * marker and a bracketed head text in front of the article name. The extra line shows the reply
 * count, formatted with the parent's decimalFormat and placed into a string template.
 */
package net.daum.android.cafe.activity.cafe.articlelist.view.item;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.CafeSubTitleBuilder;
import net.daum.android.cafe.view.listener.RecyclerViewItemOnClickListener;

public class QnaBoardItemView extends GeneralBoardItemView {

    private TextView qnaTitle;
    private TextView replyCount;

    public QnaBoardItemView(Context context, RecyclerViewItemOnClickListener recyclerViewItemOnClickListener) {
        super(context, recyclerViewItemOnClickListener);
    }

    @Override
    protected void initMoreViews() {
        qnaTitle = (TextView) findViewById(R.id.item_article_text_title);
        replyCount = (TextView) findViewById(R.id.item_article_text_qna_reply_count);
    }

    @Override
    protected void setTitle(Article article) {
        String headStr = "";
        if (article.getIsFaq()) {
            headStr = "<b>FAQ</b>" + "\u2007";
        }

        if (CafeStringUtil.isNotEmpty(article.getHeadCont())) {
            headStr += "[ " + article.getHeadCont() + " ] ";
        }

        CafeSubTitleBuilder builder = new CafeSubTitleBuilder(getContext());
        // Bold tags are stripped only from the article name, so the FAQ marker keeps its bold
        // while the name shows plain; any other markup in the name is still parsed by fromHtml.
        builder.addText(Html.fromHtml(headStr + article.getName().replace("<b>", "")
                .replace("</b>", "")));
        qnaTitle.setText(builder.build());
    }

    @Override
    protected void setMoreInfoView(Article article) {
        // The count is formatted before it goes into the template, so the template receives text
        // rather than a raw number.
        replyCount.setText(CafeStringUtil.getTemplateMessage(getContext(),
                R.string.ArticleListFragment_qna_reply_count, decimalFormat.format(article.getReplycount())));
    }

    @Override
    protected int getItemViewLayout() {
        return R.layout.item_article_qna_board;
    }

}
