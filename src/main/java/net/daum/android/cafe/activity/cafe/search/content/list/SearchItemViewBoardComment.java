/*
 * Renders one comment hit in a cafe search result list, built from an Article whose first Comment
 * holds the matched text. bind shows either a grey blocked placeholder or the attachment preview,
 * the comment text, an info line and the parent article's title. bindThumbnail picks the preview
 * from the comment's emoticon, sticker, image and movie flags, and toggleImageView keeps only the
 * chosen child visible. Whichever helper produces the content text also sets its colour, so text
 * and colour come from the same branch. setSearchCondition decides whether the comment body is
 * highlighted, while a non-empty writer name in the info line is always highlighted.
 */
package net.daum.android.cafe.activity.cafe.search.content.list;

import android.content.Context;
import android.content.res.Resources;
import androidx.annotation.NonNull;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kakao.emoticon.ui.widget.EmoticonView;

import java.util.Date;
import java.util.regex.PatternSyntaxException;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.home.view.common.Bindable;
import net.daum.android.cafe.external.emoticon.EmoticonUtil;
import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.Addfiles;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleState;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.SearchSubInfoBuilder;
import net.daum.android.cafe.util.ThreadSafeSimpleDateFormat;

public class SearchItemViewBoardComment extends LinearLayout implements Bindable<Article> {

    View attachLayout;
    EmoticonView emoticonView;
    ImageView thumbnailImage;
    View playImage;
    TextView contentText;
    TextView infoText;
    TextView originalText;

    private int blockedTitleColor;
    private int textMainColor;
    private int textSubColor;
    
    private String searchCondition;

    public SearchItemViewBoardComment(Context context) {
        super(context);
        inflate(context, R.layout.item_search_result_board_comment, this);
        setBackgroundResource(R.drawable.selectable_background_white);

        Resources resources = getResources();
        blockedTitleColor = resources.getColor(R.color.text_gray_01);
        textMainColor = resources.getColor(R.color.text_main);
        textSubColor = resources.getColor(R.color.text_sub1);

        attachLayout = findViewById(R.id.item_search_result_layout_attach);
        emoticonView = (EmoticonView) findViewById(R.id.item_search_result_image_emoticon);
        thumbnailImage = (ImageView) findViewById(R.id.item_search_result_image_thumbnail);
        playImage = findViewById(R.id.item_search_result_image_play);
        contentText = (TextView) findViewById(R.id.item_search_result_text_content);
        infoText = (TextView) findViewById(R.id.item_search_result_text_info);
        originalText = (TextView) findViewById(R.id.item_search_result_text_original_article);
    }

    @Override
    public void bind(Article article, OnClickListener clickListener) {
        // Only the row gets the listener; this layout has no separate comment-count target.
        setOnClickListener(clickListener);

        // Blocked comments show a placeholder in grey and hide the attachment, info and
        // original-article views.
        if (ArticleState.isBlocked(article.getBbsdepth())) {
            if (ArticleState.isBlind(article.getBbsdepth())) {
                contentText.setText(R.string.SearchContent_text_article_blind_comment);
            } else if (ArticleState.isNope(article.getBbsdepth())) {
                contentText.setText(R.string.SearchContent_text_article_nope_comment);
            }
            contentText.setTextColor(blockedTitleColor);
            displayChildViews(false);
        } else {
            displayChildViews(true);
            // Expects the comment list to hold at least one entry; only the first one is
            // displayed.
            Comment comment = article.getComment().get(0);

            bindThumbnail(comment);

            // An empty body falls back to a label describing the attachment, or an empty string
            // when there is none.
            CharSequence content = CafeStringUtil.isNotEmpty(comment.getContent()) ?
                    getContentText(comment, article.getSearchQuery()) :
                    getEmptyContentString(comment);
            contentText.setText(content);
            infoText.setText(getCommentInfo(comment, article.getSearchQuery()));
            // Shows the name of the article the comment belongs to.
            originalText.setText(article.getName());
        }
    }

    /**
     * contentText is not toggled here, since both branches of bind fill it.
     */
    private void displayChildViews(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        attachLayout.setVisibility(visibility);
        infoText.setVisibility(visibility);
        originalText.setVisibility(visibility);
    }

    private void bindThumbnail(Comment comment) {
        Addfiles.Addfile attachImage = comment.getAttachedItem();
        // No attachment hides the whole attachment area and skips all image loading.
        if (attachImage == null) {
            attachLayout.setVisibility(View.GONE);
            return;
        }
        attachLayout.setVisibility(View.VISIBLE);
        // Hides all three children first, so if none of the cases below matches, the area stays
        // visible but empty.
        toggleImageView(false, false, false);
        
        boolean withEmoticon = comment.hasEmoticon();
        boolean isSticker = comment.hasSticker();
        boolean isImage = comment.hasImage();
        boolean isMovie = comment.hasMovie();
        
        // The cases by flags: image, sticker and emoticon shows the emoticon view. Image with
        // sticker but no emoticon, or image with neither, shows the thumbnail. A movie without an
        // image shows the thumbnail with a play icon. An image with emoticon but no sticker
        // matches none of them.
        boolean imageWithSticker = isImage && isSticker && withEmoticon;
        boolean imageWithoutSticker = isImage && isSticker && !withEmoticon;
        boolean imageWithoutEmoticon = isImage && !isSticker && !withEmoticon;
        boolean isOnlyMovie = !isImage && isMovie;
        
        // Asks for a 150x150 variant of the download URL; the thumbnail branches run only if this
        // result is non-empty.
        String converterImageUrl = ImageUtil.converterImageSize(attachImage.getDownurl(), "C150x150a"); 
        if (imageWithSticker) {
            // Shows a loading drawable until loadEmoticon replaces it with the emoticon for the
            // comment's file key.
            emoticonView.setImageResource(R.drawable.emoticon_loading);
            emoticonView.loadEmoticon(EmoticonUtil.urlToParam(comment.getFileKey()), null);
            toggleImageView(true, false, false);
        } else if (CafeStringUtil.isNotEmpty(converterImageUrl)) {
            if (imageWithoutSticker || imageWithoutEmoticon) {
                ImageLoader.loadImage(thumbnailImage, converterImageUrl, ImageLoadOption.Companion.getArticleThumbnail().rounded());
                toggleImageView(false, true, false);
            } else if (isOnlyMovie) {
                int placeholderResId = R.drawable.img_placeholder_movie_112;
                // Movie previews use a border-crop option with a movie placeholder, unlike the
                // article-thumbnail option used for images.
                ImageLoader.loadImage(thumbnailImage, converterImageUrl, ImageLoadOption.Companion.getBorderCrop().placeholder(placeholderResId).rounded());
                toggleImageView(false, true, true);
            }
        }
    }
    
    /**
     * Each flag maps to VISIBLE or GONE for one child, so every call sets all three.
     */
    private void toggleImageView(boolean emoticon, boolean thumb, boolean play) {
        emoticonView.setVisibility(emoticon ? View.VISIBLE : View.GONE);
        thumbnailImage.setVisibility(thumb ? View.VISIBLE : View.GONE);
        playImage.setVisibility(play ? View.VISIBLE : View.GONE);
    }

    @SuppressWarnings("deprecation")
    private Spanned getContentText(Comment comment, String search) {
        // The colour is set here because the blocked branch and getEmptyContentString set other
        // colours on the same view.
        contentText.setTextColor(textMainColor);
        // Strips HTML markup first, so the only tags parsed again are the bold ones from
        // replaceString.
        String message = Html.fromHtml(comment.getContent()).toString();
        // Highlights only for the "cmtContent" condition; other conditions show the stripped text
        // unstyled.
        if ("cmtContent".equals(searchCondition)) {
            String text = replaceString(message, search);
            return Html.fromHtml(text);
        } else {
            return new SpannableString(message);
        }
    }

    private String getEmptyContentString(Comment comment) {
        Addfiles.Addfile attachImage = comment.getAttachedItem();
        // Without an attachment the text colour is left as it was and the content is empty.
        if (attachImage != null) {
            contentText.setTextColor(textSubColor);
            if (attachImage.isEmoticon()) {
                return getResources().getString(R.string.SearchContent_text_attach_only_emoticon);
            } else if (attachImage.isImage() || attachImage.isSticker()) {
                return getResources().getString(R.string.SearchContent_text_attach_only_image);
            }
        }
        return "";
    }

    @NonNull
    private SpannableStringBuilder getCommentInfo(Comment comment, String search) {
        SearchSubInfoBuilder infoBuilder = new SearchSubInfoBuilder(getContext());
        String writerName = comment.username;
        // A non-empty writer name is highlighted whatever the search condition is; otherwise the
        // anonymous label is used.
        Spanned highlightWriterName = Html.fromHtml(CafeStringUtil.isNotEmpty(writerName) ?
                replaceString(writerName, search) :
                getResources().getString(R.string.ArticleItem_text_anonymous));
        // The info line holds the writer and the yyyy.MM.dd date from the millisecond timestamp.
        infoBuilder.addText(highlightWriterName)
                .addText(new ThreadSafeSimpleDateFormat("yyyy.MM.dd").formatKST(new Date(
                        comment.regDateTime)));
        return infoBuilder.build();
    }

    /**
     * Strips existing bold tags and wraps each case-insensitive match of the query, keeping its
     * case through $1; "Hi <b>hi</b>" with query "hi" becomes "<b>Hi</b> <b>hi</b>". The query is
     * treated as a regular expression, and an invalid one returns the message unchanged.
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
     * Must be called before bind for the body highlight to follow the condition; until then the
     * field is null and matches nothing.
     */
    public void setSearchCondition(String searchCondition) {
        this.searchCondition = searchCondition;
    }

}
