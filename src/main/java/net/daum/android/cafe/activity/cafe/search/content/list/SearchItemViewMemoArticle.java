/*
 * Renders one memo-board article row of a cafe search result list, following the board-article
 * row's pattern but without a content line. The constructor caches child views and two title
 * colours. bind shows a grey placeholder title for blocked articles; otherwise it fills an image
 * thumbnail, the title, an info line and a comment count. The condition stored by
 * setSearchCondition picks which text replaceString highlights: "content" highlights the title and
 * "nick" the writer name.
 */
package net.daum.android.cafe.activity.cafe.search.content.list;

import android.content.Context;
import android.content.res.Resources;
import androidx.annotation.NonNull;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;
import java.util.regex.PatternSyntaxException;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.home.view.common.Bindable;
import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.Addfiles;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleState;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.SearchSubInfoBuilder;
import net.daum.android.cafe.util.ThreadSafeSimpleDateFormat;

public class SearchItemViewMemoArticle extends LinearLayout implements Bindable<Article> {

    ImageView thumbnailImage;
    TextView titleText;
    TextView infoText;
    View commentCountLayout;
    TextView commentCountText;

    private int blockedTitleColor;
    private int normalTitleColor;
    
    private String searchCondition;
    
    public SearchItemViewMemoArticle(Context context) {
        super(context);
        inflate(context, R.layout.item_search_result_memo_article, this);
        setBackgroundResource(R.drawable.selectable_background_white);

        Resources resources = getResources();
        blockedTitleColor = resources.getColor(R.color.text_gray_01);
        normalTitleColor = resources.getColor(R.color.text_main);

        thumbnailImage = (ImageView) findViewById(R.id.item_search_result_image_thumbnail);
        titleText = (TextView) findViewById(R.id.item_search_result_text_title);
        infoText = (TextView) findViewById(R.id.item_search_result_text_info);
        commentCountLayout = findViewById(R.id.item_search_result_layout_comment_count);
        commentCountText = (TextView) findViewById(R.id.item_search_result_text_comment_count);
    }

    @Override
    public void bind(Article article, OnClickListener clickListener) {
        setOnClickListener(clickListener);
        // The row and the comment-count badge share one listener.
        commentCountLayout.setOnClickListener(clickListener);

        // Both branches set the title colour and the visibilities, overwriting an earlier bind's
        // state.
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

            Addfiles.Addfile attachedItem = article.getAttachedItem();
            // A thumbnail needs an attachment with a non-empty download URL and an attachment set
            // flagged as having an image; otherwise the thumbnail is hidden.
            if (attachedItem != null && CafeStringUtil.isNotEmpty(attachedItem.getDownurl()) 
                    && article.getAddfiles().isHasImage()) {
                // Requests the 150x150 variant of the URL before loading it with rounded corners.
                String converterImageUrl = ImageUtil.converterImageSize(attachedItem.getDownurl(), "C150x150a");
                ImageLoader.loadImage(thumbnailImage, converterImageUrl, ImageLoadOption.Companion.getArticleThumbnail().rounded());
                thumbnailImage.setVisibility(View.VISIBLE);
            } else {
                thumbnailImage.setVisibility(View.GONE);
            }

            titleText.setText(getTitleText(article));
            infoText.setText(getArticleInfo(article));

            // A zero count hides the badge instead of showing "0".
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
        infoText.setVisibility(visibility);
        commentCountLayout.setVisibility(visibility);
    }

    @SuppressWarnings("deprecation")
    private Spanned getTitleText(Article article) {
        // Parsing as HTML and then calling toString strips markup, so only the bold tags added by
        // replaceString are parsed again.
        String title = Html.fromHtml(article.getName()).toString();
        // Only a "content" search highlights the title; other conditions wrap the stripped title
        // in a SpannedString without styling.
        if ("content".equals(searchCondition)) {
            String highlightTitle = replaceString(title, article.getSearchQuery());
            return Html.fromHtml(highlightTitle);
        } else {
            return new SpannedString(title);
        }
    }

    @NonNull
    private SpannableStringBuilder getArticleInfo(Article article) {
        SearchSubInfoBuilder infoBuilder = new SearchSubInfoBuilder(getContext());
        // The info parts are writer, yyyy.MM.dd date from the millisecond timestamp and read
        // count, in that order. The count goes in as plain digits, so 12345 stays "12345".
        infoBuilder.addText(getWriterName(article))
                .addText(new ThreadSafeSimpleDateFormat("yyyy.MM.dd")
                        .formatKST(new Date(article.getRegDateTime())))
                .addText(CafeStringUtil.getTemplateMessage(getContext(), R.string.ArticleView_read_count,
                        new String[]{article.getViewCount() + ""}));
        return infoBuilder.build();
    }

    @SuppressWarnings("deprecation")
    private Spanned getWriterName(Article article) {
        String writer = null;
        // Checks only for null, not emptiness; an empty name is then replaced by the anonymous
        // label below.
        if ("nick".equals(searchCondition) && article.getUsername() != null) {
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
     * Removes old bold tags and bolds each case-insensitive match of the query, keeping its case
     * via $1; "memo Memo" with query "memo" gives "<b>memo</b> <b>Memo</b>". The query is a
     * regular expression as written, and a PatternSyntaxException returns the message as it came
     * in.
     */
    private String replaceString(String message, String searchQuery) {
        String replaceHtmlSymbol = message.replace("<b>", "").replace("</b>", "");
        try {
            String replaceFormat = "(?i:(" + searchQuery + "))";
            return replaceHtmlSymbol.replaceAll(replaceFormat, "<b>$1</b>");
        } catch (PatternSyntaxException e) {
            return message;
        }
    }
    
    /**
     * Must be called before bind for highlighting to follow the condition; until then the field is
     * null and no condition matches.
     */
    public void setSearchCondition(String searchCondition) {
        this.searchCondition = searchCondition;
    }
}
