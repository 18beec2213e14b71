/*
 * Implements those operations over two Retrofit services taken from RetrofitServiceFactory. The
 * article request joins the ArticleMeta ids with query parameters and display headers read from
 * SettingManager. Every response passes through Validator.validate and is observed on the Android
 * main thread, through addDefaultMap or the same steps written inline in getMemoArticle. Memo
 * comments are also sorted by ascending seq before delivery.
 */
package net.daum.android.cafe.activity.articleviewnew.presenter.interactor;

import java.util.Collections;
import net.daum.android.cafe.dao.PageViewApi;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import net.daum.android.cafe.activity.comment.CommentsApi;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.external.retrofit.Validator;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.WriteCommentEntity;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.model.bookmark.BookmarkExistResult;
import net.daum.android.cafe.model.interest.InterestArticleResult;
import net.daum.android.cafe.util.BoardTypeUtils;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.VersionHelper;
import net.daum.android.cafe.util.setting.SettingManager;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;

public class PageViewInteractorImpl implements PageViewInteractor {

	private static final String FONT_SIZE_LARGER = "larger";
	private static final String FONT_SIZE_NORMAL = "normal";
	private static final String FONT_SIZE_SMALLER = "smaller";
	private static final String NANUM_BARUN_GRAHIC_OTF = "NanumBarunGothicLight.otf";

	/**
	 * The setting position is used as the index, so 0 maps to larger, 1 to normal and 2 to
	 * smaller. Any position outside 0..2 throws ArrayIndexOutOfBoundsException when the font sizes
	 * are read.
	 */
	private final String[] fontSizes = new String[] { FONT_SIZE_LARGER, FONT_SIZE_NORMAL, FONT_SIZE_SMALLER };

	private final SettingManager settingManager;
	private PageViewApi pageViewApi = RetrofitServiceFactory.getPageApi();
	private CommentsApi commentsApi = RetrofitServiceFactory.getCommentsApi();

	public PageViewInteractorImpl(SettingManager settingManager) {
		this.settingManager = settingManager;
	}

	@Override
	public Single<Article> getArticle(ArticleMeta articleMeta) {
		// ref, isSimple and installedVersion are always sent. from is added only for
		// SNS-originated articles, and rownum with searchCtx only under the search-context
		// condition below.
		Map<String, String> params = new HashMap<>();
		params.put("ref", articleMeta.getArticleReference());
		params.put("isSimple", getContentOnlySetting());
		params.put("installedVersion", VersionHelper.getVersionName());

		if (articleMeta.hasSns()) {
			params.put("from", articleMeta.getSns());
		}

		// Both tests must pass: a non-empty search context is dropped unless the current board
		// type is profile or search, and the search board type alone sends nothing without a
		// context.
		if (CafeStringUtil.isNotEmpty(articleMeta.getSearchCtx()) && useSearchCtx(articleMeta)) {
			params.put("rownum", String.valueOf(articleMeta.getRownum()));
			params.put("searchCtx", articleMeta.getSearchCtx());
		}

		return addDefaultMap(pageViewApi.getArticle(
				articleMeta.getGrpcode(),
				articleMeta.getFldid(),
				articleMeta.getDataid(),
				params,
				getCustomFontPath(),
				getArticleFontSize(),
				getCommentFontSize(),
				getContentImageSize()
				));
	}

	@Override
	public Single<Comments> getMemoArticle(ArticleMeta articleMeta) {
		// Validation runs before sorting, so the sort works on the validated object. observeOn
		// comes after both maps, so validating and sorting run on the thread that emits and only
		// delivery moves to the main thread.
		return commentsApi.getMemoComments(articleMeta.getGrpcode(), articleMeta.getFldid(), articleMeta.getDataid())
				.map(comments -> Validator.validate(comments))
				.map(memoArticle -> {
					// Sorts the list from getComment in place, changing the object that is
					// emitted. The subtracting comparator orders by ascending seq, e.g. seqs 5, 2,
					// 9 become 2, 5, 9.
					Collections.sort(memoArticle.getComment(), new Comparator<Comment>() {
						@Override
						public int compare(Comment lhs, Comment rhs) {
							return lhs.seq - rhs.seq;
						}
					});

					return memoArticle;
				})
				.observeOn(AndroidSchedulers.mainThread());
	}


	/**
	 * Turns the boolean setting into the literal strings sent as the isSimple query value.
	 */
	private String getContentOnlySetting() {
		if (settingManager.isContentOnlySetting()) {
			return "true";
		} else {
			return "false";
		}
	}

	private boolean useSearchCtx(ArticleMeta articleMeta) {
		return BoardTypeUtils.isProfile(articleMeta.getCurrentBoardType()) || BoardTypeUtils.isSearch(articleMeta.getCurrentBoardType());
	}

	private String getCustomFontPath() {
		String fontPath = "";

		if (settingManager.isUseCustomizeFont()) {
			fontPath = "file:///" + settingManager.getCustomiseFontPath().replace(NANUM_BARUN_GRAHIC_OTF, "");
		}

		return fontPath;
	}

	/**
	 * Only position 0 gives "big"; every other value, negatives included, keeps "normal".
	 */
	private String getContentImageSize() {
		String imageSize = "normal";

		int imageSizePos = settingManager.getArticleImageSize();
		if (imageSizePos == 0) {
			imageSize = "big";
		}

		return imageSize;
	}

	private String getCommentFontSize() {
		int commentFontSizePos = settingManager.getCommentFontSizeSetting();
		return fontSizes[commentFontSizePos];
	}

	private String getArticleFontSize() {
		int articleFontSizePos = settingManager.getArticleFontSizeSetting();
		return fontSizes[articleFontSizePos];
	}

	@Override
	public Single<BookmarkExistResult> loadBookmarkState(ArticleMeta articleMeta) {
		// The bookmark lookup is keyed by the URL that CafeStringUtil.makeBookmarkUrl builds from
		// the article meta, not by the separate ids.
		return addDefaultMap(pageViewApi.loadBookmarkState(CafeStringUtil.makeBookmarkUrl(articleMeta)));
	}

	/**
	 * Shared tail for the Singles: each emitted value is validated on the emitting thread, then
	 * delivery switches to the Android main thread for subscribers.
	 */
	private <T> Single<T> addDefaultMap(Single<T> single) {
		return single.map(o -> Validator.validate(o))
				.observeOn(AndroidSchedulers.mainThread());

	}

	@Override
	public Single<InterestArticleResult> getInterested(ArticleMeta articleMeta) {
		return addDefaultMap(commentsApi.getInterested(articleMeta.getGrpcode(), articleMeta.getFldid(), articleMeta.getDataid()));
	}

	@Override
	public Single<Comments> loadComments(ArticleMeta currentArticleMeta) {
		return addDefaultMap(commentsApi.getPreviousComments(currentArticleMeta.getGrpcode(),
				currentArticleMeta.getFldid(),
				currentArticleMeta.getDataid(),
				20, ""));
	}

	@Override
	public Single<Comments> deleteComment(WriteCommentEntity writeCommentEntity) {
		// For example, seq 12 is sent as "12", while 0 is sent as null rather than "0".
		int seq = writeCommentEntity.getSeq();
		// A sequence of 0 means no specific comment is targeted
		String s = seq == 0 ? null : Integer.toString(seq);

		return addDefaultMap(commentsApi.deleteComment(writeCommentEntity.getGrpcode(),
				writeCommentEntity.getFldid(),
				writeCommentEntity.getDataid(), s));
	}

	@Override
	public Single<RequestResult> switchInterestArticle(ArticleMeta articleMeta, String interested) {
		// interested is passed through unchanged as a string; no conversion or check happens here.
		return addDefaultMap(commentsApi.setInterested(articleMeta.getGrpcode(), articleMeta.getFldid(), articleMeta.getDataid(), interested));
	}
}
