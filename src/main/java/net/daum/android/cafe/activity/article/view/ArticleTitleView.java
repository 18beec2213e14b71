/*
 * Fills an article's header with its board or cafe name, title, author, date, view count and
 * comment count, and sends header taps to the hosting `CafeActivity`'s mediator. `render` stores
 * the article and type in fields that the later click handlers and the count setters read.
 * `render` must therefore run before those handlers fire. A QnA reply gets a separate layout: the
 * profile block and optional star rating replace the normal title bar. The annotated view fields
 * are filled by `ArticleTitleView_` after inflation, so every method here depends on that binding
 * having happened.
 */
package net.daum.android.cafe.activity.article.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.ViewById;
import com.googlecode.androidannotations.annotations.res.DrawableRes;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.article.ArticleType;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.image.ProfileImageType;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.BoardTypeUtils;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.DateUtil;
import net.daum.android.cafe.util.SubTitleBuilder;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.UIUtil;

@EViewGroup(R.layout.view_article_title)
public class ArticleTitleView extends LinearLayout {

	@ViewById(R.id.view_qna_article_layout_profile)
	RelativeLayout profileLayout;
	@ViewById(R.id.view_qna_article_title_button_profile_img)
	ImageView qnaProfile;
	@ViewById(R.id.view_qna_article_title_text_user_name)
	TextView qnaProfileUserName;
	@ViewById(R.id.view_qna_article_title_text_info)
	TextView qnaProfileExtInfo;
	@ViewById(R.id.view_qna_article_layout_rate)
	RelativeLayout rateLayout;
	@ViewById(R.id.view_qna_article_title_text_cmt)
	TextView qnaCmtText;
	@ViewById(R.id.view_qna_article_layout_rate_stars)
	LinearLayout starRateWrap;
	@ViewById(R.id.view_article_layout_seachinfo)
	LinearLayout seachinfoLayout;

	@ViewById(R.id.view_article_layout_title)
	RelativeLayout titleLayout;
	@ViewById(R.id.view_article_title_button_profile_img)
	ImageView profile;
	@ViewById(R.id.view_article_title_text_user_name)
	TextView userName;
	@ViewById(R.id.view_article_title_text_name)
	TextView name;
	@ViewById(R.id.view_article_title_text_info)
	TextView info;
	@ViewById(R.id.view_article_title_text_board_name)
	TextView cafeName;
	@ViewById(R.id.view_article_title_button_comment_cnt)
	Button comment;

	@DrawableRes(R.drawable.board_ico_cmt_count)
	Drawable cmtCnt;

	/**
	 * Kept from the last `render`, so click handlers act on the article currently shown.
	 */
	private Article article;
	/**
	 * Held so that `addCmtInfo` can build on the last value set. For example, render with 4
	 * comments, then `addCmtInfo` shows 5.
	 */
	private int commentCount;
	/**
	 * Parses registration timestamps of the form `yyyyMMddHHmmss` for the QnA reply profile line.
	 */
	private SimpleDateFormat date;
	private ArticleType articleType;

	public ArticleTitleView(Context context) {
		super(context);
		init();
	}

	public ArticleTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Taps are ignored unless the host is a `CafeActivity`. An interest-feed article opens its
	 * cafe's home. Any other non-external article opens its board. Both paths also ask the
	 * mediator to hide the comment input for this article.
	 */
	@Click(R.id.view_article_title_text_board_name)
	void onClickBoardName(View v) {
		if (getContext() instanceof CafeActivity) {
			// The interest-feed branch does not check `article` for null, unlike the board branch
			// below.
			if(articleType != null && articleType.isInterestFeed()) {
				((CafeActivity) getContext()).getMediator().onRequestGoCafeHome(article.getCafeInfo().getGrpcode());
				((CafeActivity) getContext()).getMediator().onRequestHideCommentWrite(article.getFldid(), article.getDataidToString());
			} else if(articleType != null && !articleType.isExternalArticle() && article != null){
				((CafeActivity) getContext()).getMediator().onRequestGoBoard(article.getBoard());
				((CafeActivity) getContext()).getMediator().onRequestHideCommentWrite(article.getFldid(), article.getDataidToString());
			}
		}
	}

	/**
	 * Favourite articles only log the tap. Other articles ask the mediator to show their comments
	 * and hide the comment input. The tap is logged in both cases.
	 */
	@Click(R.id.view_article_title_button_comment_cnt)
	void onClickCommentCnt(View v) {
		if(!articleType.isFavArticle()) {
			((CafeActivity) getContext()).getMediator().onClickCommentCnt(article.getFldid(), article.getDataidToString());
			((CafeActivity) getContext()).getMediator().onRequestHideCommentWrite(article.getFldid(), article.getDataidToString());
		}
		TiaraUtil.click(getContext(), "CAFE|BOARD_GENERAL", "BOARD_VIEW", "title_area comment_view_btn");
	}

	@Click({ R.id.view_article_title_button_profile_img, R.id.view_qna_article_title_button_profile_img})
	void onClickProfile() {
		goProfile();
	}

	@Click({ R.id.view_article_title_text_user_name, R.id.view_qna_article_title_text_user_name})
	void onClickName() {
		goProfile();
	}

	@Click(R.id.view_article_title_text_info)
	void onClickInfo() {
		goProfile();
	}

	/**
	 * Shared by the profile image, name and info taps. A profile opens only for a non-external
	 * article whose author is not anonymous. The profile click is logged whenever an article is
	 * set, even if no profile opens.
	 */
	void goProfile() {
		if (article != null) {
			if ((articleType == null || !articleType.isExternalArticle()) && !isAnonymous(article)) {
				// If the registration date cannot be parsed, 0 is passed to the mediator as the
				// timestamp.
				Long datetime = 0L;
				try {
					datetime = DateUtil.parseYYYYMMddHHmmss(article.getRegDttm()).getTime();
				} catch (ParseException e) {
					// an unparsable date falls back to 0
				}

				if (getContext() instanceof CafeActivity) {
					((CafeActivity) getContext()).getMediator().onRequestGoUserProfile(article.getCafeInfo().getGrpcode(), article.getUserid(), datetime);
					((CafeActivity) getContext()).getMediator().onRequestHideCommentWrite(article.getFldid(), article.getDataidToString());
				}
			}
			
			// Logged whenever an article is set, independently of whether the profile request
			// above was made.
			TiaraUtil.click(getContext(), "CAFE|BOARD_GENERAL", "BOARD_VIEW", "title_area member_profile");
		}
	}

	/**
	 * Called from both constructors, so the date format exists before any render.
	 */
	private void init() {
		date = new SimpleDateFormat("yyyyMMddHHmmss");
		setOrientation(VERTICAL);
	}

	/**
	 * Expects a non-null `articleType`; its methods are called without a check.
	 */
	public void render(Article article, ArticleType articleType) {
		// With a null article or board nothing is stored, so the view keeps showing the previous
		// article.
		if (article == null || article.getBoard() == null) {
			return;
		}

		this.articleType = articleType;
		this.article = article;
		// The QnA reply path skips everything below, including the comment count and the search
		// info block.
		if (articleType.isQnaReply()) {
			setTitleBarForQnaReply();
		} else {
			setBoardName(article);
			setArticleName(article.getHeadCont(), article.getName());
			setUserInfo(article, articleType);
			// Saved articles use the raw registration time. All other articles use the
			// article-formatted variant.
			if (articleType.isSavedArticle()) {
				setArticleInfo(article.getViewCount(), article.getRegDttm());
			} else {
				setArticleInfo(article.getViewCount(), article.getRegDttmForArticle());
			}

			// Favourite and saved articles hide the comment button and leave `commentCount`
			// unchanged.
			if(articleType.isFavArticle() || articleType.isSavedArticle()) {
				comment.setVisibility(GONE);
			}else{
				commentCount = article.getCommentCount();
				comment.setText("" + commentCount);
			}

			if (articleType.isSearchArticle()) {
				seachinfoLayout.setVisibility(VISIBLE);
			} else {
				seachinfoLayout.setVisibility(GONE);
			}
		}
	}

	/**
	 * Saved articles hide the author's image and name. Otherwise an anonymous author gets a lock
	 * image, and an author with a profile URL gets that image at the `C100x100` size. With
	 * neither, the image view is left as it was.
	 */
	private void setUserInfo(Article article, ArticleType articleType) {
		if (articleType.isSavedArticle()) {
			profile.setVisibility(GONE);
			userName.setVisibility(GONE);
		} else {

			if (isAnonymous(article)) {
				profile.setImageResource(R.drawable.board_img_cmt_lock);
			} else if (CafeStringUtil.isNotEmpty(article.getUserProfileImg())) {
				ImageLoadController.displayImage(ImageUtil.converterImageSize(article.getUserProfileImg(), "C100x100"), profile);
			}

			userName.setText(Html.fromHtml(article.getUsernameView()));
		}
	}

	/**
	 * Anonymous if the article has no username, or if its board is anonymous.
	 */
	private boolean isAnonymous(Article article) {
		return isArticleAnonymous(article) || isBoardAnonymous(article);
	}

	/**
	 * QnA boards never count as anonymous here, even when their anonymous flag is set.
	 */
	private boolean isBoardAnonymous(Article article) {
		return article.getBoard() != null && article.getBoard().isAnonymous() && !BoardTypeUtils.isQna(article.getBoard().getBoardType());
	}

	private boolean isArticleAnonymous(Article article) {
		return CafeStringUtil.isEmpty(article.getUsername());
	}

	/**
	 * A non-empty prefix is wrapped in brackets. For example, "Notice" and "Hello" become `[
	 * Notice ] Hello`, which is then read as HTML.
	 */
	private void setArticleName(String headCont, String title) {
		String displayHeadCont = "";
		if (CafeStringUtil.isNotEmpty(headCont)) {
			displayHeadCont = "[ " + headCont + " ] ";
		}

		name.setText(Html.fromHtml(displayHeadCont + title));
	}

	/**
	 * External, interest-feed and saved articles show the cafe name. Favourite or recent modes, or
	 * an ignored board, show the board name with full-width spaces turned into half-width ones. In
	 * every other case the label is hidden.
	 */
	private void setBoardName(Article article) {
		if (articleType.isExternalArticle() || articleType.isInterestFeed() || articleType.isSavedArticle()) {
			cafeName.setVisibility(VISIBLE);
			cafeName.setText(Html.fromHtml(article.getCafeInfo().getName()));
		} else if(BoardTypeUtils.isFavor(article.getMode()) || BoardTypeUtils.isRecent(article.getMode()) || article.getBoard().isIgnore()){
			cafeName.setVisibility(VISIBLE);
			cafeName.setText(CafeStringUtil.replaceFullSpaceToHalfSpace(
						Html.fromHtml(article.getBoard().getName()).toString()));
		}
		else{
			cafeName.setVisibility(GONE);
		}
	}

	/**
	 * Builds the subtitle from the date followed by the view-count label, in that order.
	 */
	private void setArticleInfo(Integer viewCount, String date) {
		SubTitleBuilder builder = new SubTitleBuilder(getContext());
		builder.addText(date);
		builder.addText("조회 " + viewCount);
		info.setText(builder.build());
	}

	/**
	 * Replaces the stored count, for example after the comments have been reloaded.
	 */
	public void setCmtInfo(int count) {
		commentCount = count;
		comment.setText("" + commentCount);
	}

	/**
	 * Adds one to the stored count, for example after a comment has been posted.
	 */
	public void addCmtInfo() {
		commentCount++;
		comment.setText("" + commentCount);
	}

	/**
	 * Hides the normal title bar and shows the QnA profile block. The rating and the rating
	 * comment appear only for an adopted answer.
	 */
	private void setTitleBarForQnaReply() {
		hideOriginalTitleBar();
		if (article.isAdoption()) {
			showRateWrap();
			setQnaComment();
			addRate();
		}
		setQnaProfile();
	}

	private void hideOriginalTitleBar() {
		titleLayout.setVisibility(View.GONE);
		profileLayout.setVisibility(View.VISIBLE);
	}

	private void showRateWrap() {
		rateLayout.setVisibility(View.VISIBLE);
	}

	private void setQnaComment() {
		qnaCmtText.setText(article.getRatecmt());
	}

	/**
	 * One star image is added per rating point, so a rate of 3 shows three stars and a rate of 0
	 * or less shows none.
	 */
	private void addRate() {
		// Cleared first so that rendering again does not add the stars a second time.
		starRateWrap.removeAllViews();
		for (int i = 0; i < article.getRate(); i++) {
			ImageView star = new ImageView(getContext());
			star.setImageResource(R.drawable.board_ico_star);
			starRateWrap.addView(star);
		}
	}

	/**
	 * Uses the medium profile image when a URL is present, and the default profile image
	 * otherwise.
	 */
	private void setQnaProfile() {
		if (CafeStringUtil.isNotEmpty(article.getUserProfileImg())) {
			ImageLoadController.displayProfileImage(article.getUserProfileImg(), qnaProfile, ProfileImageType.MEDIUM);
		} else {
			qnaProfile.setImageResource(R.drawable.profile_48x48);
		}

		qnaProfileUserName.setText(Html.fromHtml(article.getUsername()));

		// On a parse failure the stack trace is printed and the info text keeps its previous
		// value.
		try {
			qnaProfileExtInfo.setText(DateUtil.formatTimeline(date.parse(article.getRegDttm())));
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns true when the view's bottom edge lies above the combined height of the status bar
	 * and the navigation bar.
	 */
	public boolean isScreenOut() {
		int navigationBarHeight = getResources().getDimensionPixelOffset(R.dimen.navigation_bar_height);
		int statusBarHeight = UIUtil.getStatusBarHeight(getContext());
		int[] pos = new int[2];
		getLocationOnScreen(pos);
		int myHeight = getHeight();
		// For example, bars of 50 and 100 give 150. A view at y=-20 with height 120 has its bottom
		// at 100, and 150 > 100, so the result is true.
		return navigationBarHeight + statusBarHeight > pos[1] + myHeight;
	}
}
