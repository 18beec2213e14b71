/*
 * Renders one board-article row of a cafe search result list. The constructor inflates the layout
 * and caches its child views and two title colours, and bind fills them from an Article. Callers
 * pass the search condition and the whole-board flag through setSearchCondition before bind. The
 * title, content and writer helpers read those fields to decide which text replaceString wraps in
 * bold tags around the query. A blocked article shows only a grey placeholder title; any other
 * article gets a thumbnail, highlighted title, content, an info line from getArticleInfo and a
 * comment count.
 */
package net.daum.android.cafe.activity.cafe.search.content.list;

import android.content.Context;
import android.content.res.Resources;
import androidx.annotation.NonNull;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.regex.PatternSyntaxException;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.home.view.common.Bindable;
import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleState;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.SearchSubInfoBuilder;
import net.daum.android.cafe.util.ThreadSafeSimpleDateFormat;

public class SearchItemViewBoardArticle extends LinearLayout implements Bindable<Article> {

    ImageView thumbnailImage;
    TextView titleText;
    TextView contentText;
    TextView infoText;
    View commentCountLayout;
    TextView commentCountText;

    /**
     * Groups thousands for the view count, so 12345 is shown as "12,345".
     */
    private DecimalFormat formatter = new DecimalFormat("#,###");

    private int blockedTitleColor;
    private int normalTitleColor;
    
    /**
     * Null until setSearchCondition runs; every check uses "literal".equals(searchCondition), so a
     * null value matches no condition.
     */
    private String searchCondition;

    /**
     * When true, getArticleInfo adds the article's board name on a new line of the info text.
     */
    private boolean totalBoardSearch;

    public SearchItemViewBoardArticle(Context context) {
        super(context);
        inflate(context, R.layout.item_search_result_board_article, this);
        setBackgroundResource(R.drawable.selectable_background_white);

        Resources resources = getResources();
        blockedTitleColor = resources.getColor(R.color.text_gray_01);
        normalTitleColor = resources.getColor(R.color.text_main);

        thumbnailImage = (ImageView) findViewById(R.id.item_search_result_image_thumbnail);
        titleText = (TextView) findViewById(R.id.item_search_result_text_title);
        contentText = (TextView) findViewById(R.id.item_search_result_text_content);
        infoText = (TextView) findViewById(R.id.item_search_result_text_info);
        commentCountLayout = findViewById(R.id.item_search_result_layout_comment_count);
        commentCountText = (TextView) findViewById(R.id.item_search_result_text_comment_count);
    }

    @Override
    public void bind(Article article, OnClickListener clickListener) {
        // The row and the comment-count area share one listener, so a tap on either reaches the
        // same handler.
        setOnClickListener(clickListener);
        commentCountLayout.setOnClickListener(clickListener);

        // Blocked articles show only a placeholder title. Both branches set the title colour and
        // the child visibilities, overwriting what an earlier bind left on this view.
        if (ArticleState.isBlocked(article.getBbsdepth())) {
            if (ArticleState.isBlind(article.getBbsdepth())) {
                titleText.setText(R.string.SearchContent_text_article_blind);
            } else if (ArticleState.isNope(article.getBbsdepth())) {
                titleText.setText(R.string.SearchContent_text_article_nope);
            }
            titleText.setTextColor(blockedTitleColor);
            displayChildViews(false);
        } else {
            titleText.setTextColor(normalTitleColor);
            displayChildViews(true);

            if (CafeStringUtil.isNotEmpty(article.getImgurl())) {
                // Asks ImageUtil.converterImageSize for a 150x150 variant of the image URL before
                // loading it with rounded corners.
                String converterImageUrl = ImageUtil.converterImageSize(article.getImgurl(), "C150x150a");
                ImageLoader.loadImage(thumbnailImage, converterImageUrl, ImageLoadOption.Companion.getArticleThumbnail().rounded());
                thumbnailImage.setVisibility(View.VISIBLE);
            } else {
                thumbnailImage.setVisibility(View.GONE);
            }

            titleText.setText(getTitleText(article));
            contentText.setText(getContentText(article));
            infoText.setText(getArticleInfo(article));
            // A zero count hides the comment badge instead of showing "0".
            if (article.getCommentCount() == 0) {
                commentCountLayout.setVisibility(View.GONE);
            } else {
                commentCountText.setText(String.valueOf(article.getCommentCount()));
                commentCountLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void displayChildViews(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        thumbnailImage.setVisibility(visibility);
        contentText.setVisibility(visibility);
        infoText.setVisibility(visibility);
        commentCountLayout.setVisibility(visibility);
    }

    @SuppressWarnings("deprecation")
    private Spanned getTitleText(Article article) {
        // Parsing the name as HTML and taking toString strips its markup, so the only tags in the
        // later Html.fromHtml call are the bold ones replaceString adds.
        String title = Html.fromHtml(article.getName()).toString();
        // For a writer search the highlight goes on the writer name in the info line, so the title
        // is appended as plain text. The getHeadCont prefix is HTML-parsed only in the highlighted
        // branch.
        if (!"writer".equals(searchCondition)) {
            String highlightTitle = replaceString(title, article.getSearchQuery());
            return Html.fromHtml(getHeadCont(article) + highlightTitle);
        } else {
            return new SpannableStringBuilder(getHeadCont(article)).append(title);
        }
    }

    @SuppressWarnings("deprecation")
    private Spanned getContentText(Article article) {
        // Content is highlighted only for the "subject" condition; otherwise the raw content is
        // still parsed as HTML.
        if ("subject".equals(searchCondition)) {
            String highlightMessage = replaceString(article.getContent(), article.getSearchQuery());
            return Html.fromHtml(highlightMessage);
        } else {
            return Html.fromHtml(article.getContent());
        }
    }

    @NonNull
    private String getHeadCont(Article article) {
        // A head text such as "Notice" becomes "[ Notice ] "; an empty one adds nothing.
        return CafeStringUtil.isNotEmpty(article.getHeadCont()) ?
            "[ " + article.getHeadCont() + " ] " : "";
    }

    @NonNull
    private SpannableStringBuilder getArticleInfo(Article article) {
        SearchSubInfoBuilder infoBuilder = new SearchSubInfoBuilder(getContext());
        // SearchSubInfoBuilder receives the info parts in this order: writer, the yyyy.MM.dd date
        // from the millisecond timestamp, then the templated read count.
        infoBuilder.addText(getWriterName(article))
                .addText(new ThreadSafeSimpleDateFormat("yyyy.MM.dd")
                        .formatKST(new Date(article.getRegDateTime())))
                .addText(CafeStringUtil.getTemplateMessage(getContext(), R.string.ArticleView_read_count,
                        new String[]{formatter.format(article.getViewCount())}));
        if (totalBoardSearch) {
            infoBuilder.addText("\n" + article.getFldname(), false);
        }
        return infoBuilder.build();
    }

    @SuppressWarnings("deprecation")
    private Spanned getWriterName(Article article) {
        String writer = null;
        // Only a writer search highlights the name. An empty result falls back to the anonymous
        // label before HTML parsing.
        if ("writer".equals(searchCondition) && CafeStringUtil.isNotEmpty(article.getUsername())) {
            writer = replaceString(article.getUsername(), article.getSearchQuery());
        } else {
            writer = article.getUsername();
        }
        if (!CafeStringUtil.isNotEmpty(writer)) {
            writer = getResources().getString(R.string.ArticleItem_text_anonymous);
        }
        return Html.fromHtml(writer);
    }

    /**
     * Removes existing bold tags, then wraps each case-insensitive match of the query in new ones;
     * $1 keeps the matched text's own case. Example: "a <b>Cafe</b> cafe" with query "cafe"
     * becomes "a <b>Cafe</b> <b>cafe</b>".
     */
    private String replaceString(String message, String searchQuery) {
        String replaceHtmlSymbol = message.replace("<b>", "").replace("</b>", "");
        try {
            // The query is used as a regular expression as written, so its metacharacters act as
            // pattern syntax. An invalid pattern lands in the catch, which returns the original
            // message with its bold tags.
            String replaceFormat = "(?i:(" + searchQuery + "))";
            return replaceHtmlSymbol.replaceAll(replaceFormat, "<b>$1</b>");
        } catch (PatternSyntaxException e) {
            return message;
        }
    }

    /**
     * Sets the state the formatting helpers read; it has to run before bind for that bind to use
     * it.
     */
    public void setSearchCondition(String searchCondition, boolean totalBoardSearch) {
        this.searchCondition = searchCondition;
        this.totalBoardSearch = totalBoardSearch;
    }

}
