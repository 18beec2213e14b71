/*
 * Shows one comment hit from a memo-board search as a list row, implementing Bindable so the
 * search adapter can fill it from an Article. The row holds the comment text, an attachment
 * preview, author and date, and the name of the article it belongs to. bind() picks between a
 * short notice for blocked items and the full layout, and the helper methods fill each part.
 * Search terms are wrapped in bold tags and rendered through Html.fromHtml, and setSearchCondition
 * must be called before bind for the body highlighting to apply.
 */
package net.daum.android.cafe.activity.cafe.search.content.list;

import android.content.Context;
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
import java.util.regex.Pattern;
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

public class SearchItemViewMemoComment extends LinearLayout implements Bindable<Article> {
	/**
	 * Only the value "content" turns on query highlighting in the comment body; the author name is
	 * highlighted whatever this holds.
	 */
	private String searchCondition;
	/**
	 * These colors are read once in the constructor, so bind can switch the body between the
	 * blocked, normal and attachment-only styles without looking them up again.
	 */
	private int blockedTitleColor;
	private int textMainColor;
	private int textSubColor;

	View attachLayout;
	EmoticonView emoticonView;
	ImageView thumbnailImage;
	View playImage;
	TextView contentText;
	TextView infoText;
	TextView originalText;

	/**
	 * Inflates the memo-comment layout into this view itself and caches the child views, so each
	 * later bind only updates them.
	 */
	public SearchItemViewMemoComment(Context context) {
		super(context);
		inflate(context, R.layout.item_search_result_memo_comment, this);
		setBackgroundResource(R.drawable.selectable_background_white);
		blockedTitleColor = getResources().getColor(R.color.text_gray_01);
		textMainColor = getResources().getColor(R.color.text_main);
		textSubColor = getResources().getColor(R.color.text_sub1);
		attachLayout = findViewById(R.id.item_search_result_layout_attach);
		emoticonView = (EmoticonView) findViewById(R.id.item_search_result_image_emoticon);
		thumbnailImage = (ImageView) findViewById(R.id.item_search_result_image_thumbnail);
		playImage = findViewById(R.id.item_search_result_image_play);
		contentText = (TextView) findViewById(R.id.item_search_result_text_content);
		infoText = (TextView) findViewById(R.id.item_search_result_text_info);
		originalText = (TextView) findViewById(R.id.item_search_result_text_original_article);
	}

	@Override
	public void bind(Article item, OnClickListener onClickListener) {
		setOnClickListener(onClickListener);
		// A blocked item shows only a notice in gray and hides the attachment, info and
		// article-name views, so no comment data is read for it.
		if (ArticleState.isBlocked(item.getBbsdepth())) {
			if (ArticleState.isBlind(item.getBbsdepth())) {
				contentText.setText(R.string.SearchContent_text_article_blind_comment);
			} else if (ArticleState.isNope(item.getBbsdepth())) {
				contentText.setText(R.string.SearchContent_text_article_nope_comment);
			}
			contentText.setTextColor(blockedTitleColor);
			displayChildViews(false);
		} else {
			displayChildViews(true);
			// Only the first comment is shown, so the non-blocked path expects getComment() to
			// hold at least one entry.
			Comment memoComment = item.getComment().get(0);
			bindThumbnail(memoComment);
			// A comment with text shows that text, with the query highlighted; an empty one shows
			// a notice based on its attachment.
			CharSequence contentString = CafeStringUtil.isNotEmpty(memoComment.getContent()) ? getContentText(memoComment, item.getSearchQuery()) : getEmptyContentString(memoComment);
			contentText.setText(contentString);
			infoText.setText(getCommentInfo(memoComment, item.getSearchQuery()));
			// The article name can carry HTML markup, which is rendered and then flattened to
			// plain text.
			originalText.setText(Html.fromHtml(item.getName()).toString());
		}
	}

	private void displayChildViews(boolean display) {
		int visibility = display ? View.VISIBLE : View.GONE;
		attachLayout.setVisibility(visibility);
		infoText.setVisibility(visibility);
		originalText.setVisibility(visibility);
	}

	/**
	 * Hides the attachment area when there is no attached file; otherwise shows an emoticon, a
	 * rounded thumbnail, or a thumbnail with a play icon, depending on the comment's flags.
	 */
	private void bindThumbnail(Comment comment) {
		Addfiles.Addfile addfile = comment.getAttachedItem();
		if (addfile == null) {
			attachLayout.setVisibility(View.GONE);
			return;
		} else {
			attachLayout.setVisibility(View.VISIBLE);
		}

		boolean isEmoticon = comment.hasEmoticon();
		boolean isSticker = comment.hasSticker();
		boolean isImage = comment.hasImage();
		boolean isMovie = comment.hasMovie();
		// An emoticon is shown only when image, sticker and emoticon flags are all set; a movie
		// counts only when there is no image.
		boolean hasImageWithEmoticon = isImage && isSticker && isEmoticon;
		boolean hasImageWithSticker = isImage && isSticker && !isEmoticon;
		boolean isImageOnly = isImage && !isSticker && !isEmoticon;
		boolean isMovieOnly = !isImage && isMovie;

		// The thumbnail is loaded from the download URL after ImageUtil resizes it to the given
		// size spec; an empty result skips the thumbnail branches.
		String url = ImageUtil.converterImageSize(addfile.getDownurl(), "C150x150a");
		if (hasImageWithEmoticon) {
			emoticonView.setImageResource(R.drawable.emoticon_loading);
			com.kakao.emoticon.model.EmoticonViewParam emoticonCode = EmoticonUtil.urlToParam(comment.getFileKey());
			emoticonView.loadEmoticon(emoticonCode, null);
			toggleImageView(true, false, false);
		} else if (CafeStringUtil.isNotEmpty(url)) {
			if (hasImageWithSticker || isImageOnly) {
				ImageLoader.loadImage(thumbnailImage, url, ImageLoadOption.Companion.getArticleThumbnail().rounded());
				toggleImageView(false, true, false);
			} else if (isMovieOnly) {
				ImageLoader.loadImage(thumbnailImage, url, ImageLoadOption.Companion.getBorderCrop().placeholder(R.drawable.img_placeholder_movie_112).rounded());
				toggleImageView(false, true, true);
			}
		}
	}

	private void toggleImageView(boolean showEmoticon, boolean showThumbnail, boolean showPlay) {
		emoticonView.setVisibility(showEmoticon ? View.VISIBLE : View.GONE);
		thumbnailImage.setVisibility(showThumbnail ? View.VISIBLE : View.GONE);
		playImage.setVisibility(showPlay ? View.VISIBLE : View.GONE);
	}

	private Spanned getContentText(Comment comment, String searchQuery) {
		// The color is reset here because views are reused, and a row last bound to a blocked item
		// would still be gray.
		contentText.setTextColor(textMainColor);
		// Markup in the stored content is flattened first, so highlighting works on plain text and
		// no older tags survive.
		String oriText = Html.fromHtml(comment.getContent()).toString();
		if ("content".equals(searchCondition)) {
			return Html.fromHtml(replaceString(oriText, searchQuery));
		}
		return new SpannableString(oriText);
	}

	/**
	 * Sets the subdued color and returns an emoticon or image notice from the attachment type;
	 * with no attachment, or another type, the result is an empty string.
	 */
	private String getEmptyContentString(Comment comment) {
		Addfiles.Addfile addfile = comment.getAttachedItem();
		if (addfile != null) {
			contentText.setTextColor(textSubColor);
			if (addfile.isEmoticon()) {
				return getResources().getString(R.string.SearchContent_text_attach_only_emoticon);
			} else if (addfile.isImage() || addfile.isSticker()) {
				return getResources().getString(R.string.SearchContent_text_attach_only_image);
			}
		}
		return "";
	}

	@NonNull
	private SpannableStringBuilder getCommentInfo(Comment comment, String searchQuery) {
		SearchSubInfoBuilder builder = new SearchSubInfoBuilder(getContext());
		String userName = comment.username;
		builder.addText(Html.fromHtml(CafeStringUtil.isNotEmpty(userName) ? replaceString(userName, searchQuery) : getResources().getString(R.string.ArticleItem_text_anonymous)));
		builder.addText(new ThreadSafeSimpleDateFormat("yyyy.MM.dd").formatKST(new Date(comment.regDateTime)));
		return builder.build();
	}

	/**
	 * Removes any bold tags already present, then wraps each match in new ones; for example "Cafe
	 * cafe" with query "cafe" gives "<b>Cafe</b> <b>cafe</b>", and a null query is searched as the
	 * text "null".
	 */
	private String replaceString(String oriString, String target) {
		try {
			// the search query is matched literally, case-insensitive
			return oriString.replace("<b>", "").replace("</b>", "").replaceAll("(?i:(" + Pattern.quote(String.valueOf(target)) + "))", "<b>$1</b>");
		} catch (PatternSyntaxException e) {
			return oriString;
		}
	}

	/**
	 * Read only by getContentText, so it must be set before bind to take effect.
	 */
	public void setSearchCondition(String searchCondition) {
		this.searchCondition = searchCondition;
	}
}
