/*
 * Notice row for memo boards. It shows the title with restyled links, and puts writer, date and
 * new badge into a single nickname line. It reuses the base binding flow, but the base class keeps
 * its views private, so initMoreViews() looks up the same ids again into this class's own fields.
 */
package net.daum.android.cafe.activity.cafe.articlelist.view.item;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.DateUtil;
import net.daum.android.cafe.util.SubTitleBuilder;
import net.daum.android.cafe.view.listener.RecyclerViewItemOnClickListener;
import net.daum.android.cafe.widget.UrlSpanRemoveLink;

public class NoticeMemoArticleItemView extends NoticeArticleItemView {

    private TextView nickname;
    private TextView title;
    private TextView comment;
    /**
     * Assigned after the super constructor returns. It is only read during bind(), never during
     * inflation.
     */
    private final int textColorNormal;

    public NoticeMemoArticleItemView(Context context, RecyclerViewItemOnClickListener onItemClickListener) {
        super(context, onItemClickListener);
        this.textColorNormal = getResources().getColor(R.color.text_sub1);
    }

    protected void initMoreViews(){
        nickname = (TextView) findViewById(R.id.item_article_text_nickname);
        title = (TextView) findViewById(R.id.item_article_text_title);
        comment = (TextView) findViewById(R.id.item_article_commentbutton);
    }

    @Override
    protected void setTextFromContent(String content) {
        // Parses the name as HTML and wraps it in a SpannableString so the link spans can be
        // replaced.
        Spannable spanText = new SpannableString(Html.fromHtml(content));
        title.setText(removeUnderlines(spanText));
    }

    /**
     * Same replacement as the memo board row: each URLSpan becomes a UrlSpanRemoveLink with the
     * same range and URL, here always in the text_sub1 colour.
     */
    private Spannable removeUnderlines(Spannable p_Text) {
        URLSpan[] spans = p_Text.getSpans(0, p_Text.length(), URLSpan.class);

        for (URLSpan span : spans) {
            int start = p_Text.getSpanStart(span);
            int end = p_Text.getSpanEnd(span);
            p_Text.removeSpan(span);
            span = new UrlSpanRemoveLink(span.getURL(), textColorNormal);
            p_Text.setSpan(span, start, end, 0);
        }
        return p_Text;
    }

    protected void setComment(Article article) {
        // Unlike the base class, this always shows the count, including zero, and does not change
        // visibility.
        comment.setText(String.valueOf(article.getCommentCount()));
    }

    /**
     * Replaces the base layout's extra-info handling: nothing is written to the base extraInfo
     * view, and no nickname padding is computed.
     */
    protected void setExtraInfo(Article article) {
        SubTitleBuilder subTitleBuilder = new SubTitleBuilder(getContext(), R.drawable.article_info_seperate_dot);

        // The real name is shown only when the article and board are not anonymous and the
        // username is non-empty. The name is parsed as HTML, flattened, then trimmed by
        // cutStringUpperCase2Byte with a limit of 18.
        if (!isAnonymousArticle(article) && !isAnonymousBoard && !CafeStringUtil.isEmpty(article.getUsername())) {
            String userName = Html.fromHtml(article.getUsername()).toString();
            userName = CafeStringUtil.cutStringUpperCase2Byte(userName, 18);
            subTitleBuilder.addText(userName);
        } else {
            subTitleBuilder.addText(getResources().getString(R.string.ArticleItem_text_anonymous));
        }

        subTitleBuilder.addText(DateUtil.formatArticleList(new java.util.Date(article.getRegDateTime())));

        if (article.isNewArticle()) {
            subTitleBuilder.addNewBadge(true);
        }

        nickname.setText(subTitleBuilder.build());
    }

}
