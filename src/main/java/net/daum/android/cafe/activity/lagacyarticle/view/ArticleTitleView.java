/*
 * Fills the header of an article view with the board or cafe name, title, author, date, view count
 * and comment count, or for a QnA reply a separate profile-and-rating bar instead. render() stores
 * the article and type that the click handlers later read, so it must run first. Clicks on the
 * board name, comment count and author go through the CafeActivity mediator to navigate and ask it
 * to hide the comment writer. The comment count can be reset or incremented later without
 * rendering again. isScreenOut() reports whether the view has moved above the combined bar height.
 */
package net.daum.android.cafe.activity.lagacyarticle.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.lagacyarticle.ArticleType;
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

public class ArticleTitleView extends LinearLayout {
    TextView cafeName;
    LinearLayout starRateWrap;

    TextView name;
    TextView comment;
    TextView info;

    ImageView profile;
    TextView userName;

    RelativeLayout profileLayout;
    TextView qnaCmtText;

    RelativeLayout titleLayout;
    RelativeLayout rateLayout;

    ImageView qnaProfile;
    TextView qnaProfileUserName;
    TextView qnaProfileExtInfo;

    Drawable cmtCnt;

    private SimpleDateFormat date;
    private int commentCount;
    private ArticleType articleType;
    private Article article;

    public ArticleTitleView(Context context) {
        super(context);
        init();
    }

    public ArticleTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Interest-feed articles go to their cafe's home; other non-external articles go to their
     * board. External articles and a non-CafeActivity context do nothing.
     */
    void onClickBoardName(View view) {
        if (getContext() instanceof CafeActivity) {
            if (articleType != null && articleType.isInterestFeed()) {
                ((CafeActivity) getContext()).getMediator().onRequestGoCafeHome(article.getCafeInfo().getGrpcode());
                ((CafeActivity) getContext()).getMediator().onRequestHideCommentWrite(article.getFldid(), article.getDataidToString());
            } else if (articleType != null && !articleType.isExternalArticle() && article != null) {
                ((CafeActivity) getContext()).getMediator().onRequestGoBoard(article.getBoard());
                ((CafeActivity) getContext()).getMediator().onRequestHideCommentWrite(article.getFldid(), article.getDataidToString());
            }
        }
    }

    /**
     * Favourite articles do not navigate to the comments, but the click is still logged.
     * articleType must be set by render first.
     */
    void onClickCommentCnt(View v) {
        if (!articleType.isFavArticle()) {
            ((CafeActivity) getContext()).getMediator().onClickCommentCnt(article.getFldid(), article.getDataidToString());
            ((CafeActivity) getContext()).getMediator().onRequestHideCommentWrite(article.getFldid(), article.getDataidToString());
        }
        TiaraUtil.click(getContext(), "CAFE|BOARD_GENERAL", "BOARD_VIEW", "title_area comment_view_btn");
    }

    void onClickName() {
        goProfile();
    }

    void onClickInfo() {
        goProfile();
    }

    void onClickProfile() {
        goProfile();
    }

    /**
     * Opens the author's profile only for non-external, non-anonymous articles in a CafeActivity.
     * The click is logged whenever an article exists, even if no navigation happens.
     */
    void goProfile() {
        if (article != null) {
            if ((articleType == null || !articleType.isExternalArticle())
                    && !isAnonymous(article)) {
                Long date = 0L;
                try {
                    date = DateUtil.parseYYYYMMddHHmmss(article.getRegDttm()).getTime();
                } catch (ParseException e) {
                    // unparseable registration date falls back to 0
                }
                if (getContext() instanceof CafeActivity) {
                    ((CafeActivity) getContext()).getMediator().onRequestGoUserProfile(
                            article.getCafeInfo().getGrpcode(),
                            article.getUserid(), date);
                    ((CafeActivity) getContext()).getMediator().onRequestHideCommentWrite(article.getFldid(), article.getDataidToString());
                }
            }
            TiaraUtil.click(getContext(), "CAFE|BOARD_GENERAL", "BOARD_VIEW", "title_area member_profile");
        }
    }

    private void init() {
        // Pattern used by setQnaProfile to parse the raw registration time of a QnA reply.
        date = new SimpleDateFormat("yyyyMMddHHmmss");
        setOrientation(VERTICAL);
    }

    /**
     * Returns early without touching any fields when the article or its board is missing, so an
     * earlier render's state stays in place.
     */
    public void render(Article article, ArticleType articleType) {
        if (article == null || article.getBoard() == null) {
            return;
        }
        this.articleType = articleType;
        this.article = article;

        if (articleType.isQnaReply()) {
            setTitleBarForQnaReply();
        } else {
            setBoardName(article);
            setArticleName(article.getHeadCont(), article.getName());
            setUserInfo(article, articleType);
            // Saved articles show their raw registration time; others use the article-specific
            // form.
            if (articleType.isSavedArticle()) {
                setArticleInfo(article.getViewCount(), article.getRegDttm());
            } else {
                setArticleInfo(article.getViewCount(), article.getRegDttmForArticle());
            }
            // Favourite and saved articles hide the comment counter, so setCmtInfo and addCmtInfo
            // have no visible effect for them.
            if (articleType.isFavArticle() || articleType.isSavedArticle()) {
                comment.setVisibility(GONE);
            } else {
                commentCount = article.getCommentCount();
                comment.setText("" + commentCount);
            }
        }
    }

    /**
     * Saved articles hide the author. If an article is neither anonymous nor has a profile image
     * URL, the profile view keeps whatever image it already had.
     */
    private void setUserInfo(Article article, ArticleType articleType) {
        if (articleType.isSavedArticle()) {
            profile.setVisibility(GONE);
            userName.setVisibility(GONE);
        } else {
            if (isAnonymous(article)) {
                profile.setImageResource(R.drawable.board_img_cmt_lock);
            } else if (CafeStringUtil.isNotEmpty(article.getUserProfileImg())) {
                // The profile URL is rewritten to request the "C100x100" size before loading.
                ImageLoadController.displayImage(ImageUtil.converterImageSize(article.getUserProfileImg(), "C100x100"), profile);
            }
            userName.setText(Html.fromHtml(article.getUsernameView()));
        }
    }

    /**
     * An article counts as anonymous if it has no username, or if its board is anonymous and not a
     * QnA board. For example, an anonymous QnA board with username "kim" is not anonymous.
     */
    private boolean isAnonymous(Article article) {
        return isArticleAnonymous(article) || isBoardAnonymous(article);
    }

    private boolean isBoardAnonymous(Article article) {
        return (article.getBoard() != null
                && article.getBoard().isAnonymous() && !BoardTypeUtils.isQna(article
                .getBoard().getBoardType()));
    }

    private boolean isArticleAnonymous(Article article) {
        return CafeStringUtil.isEmpty(article.getUsername());
    }

    /**
     * A non-empty head text is put in brackets before the title, so "Notice" and "Hi" become "[
     * Notice ] Hi", and the whole string is parsed as HTML.
     */
    private void setArticleName(String headCont, String title) {
        String articleName = "";
        if (CafeStringUtil.isNotEmpty(headCont)) {
            articleName += "[ " + headCont + " ] ";
        }
        articleName += title;
        name.setText(Html.fromHtml(articleName));
    }

    /**
     * The cafe name is shown for external, interest-feed and saved articles. Otherwise the board
     * name appears only in favourite or recent mode or for an ignored board, with full-width
     * spaces turned into normal spaces.
     */
    private void setBoardName(Article article) {
        if (articleType.isExternalArticle() || articleType.isInterestFeed() || articleType.isSavedArticle()) {
            cafeName.setVisibility(VISIBLE);
            cafeName.setText(Html.fromHtml(article.getCafeInfo().getName()));
        } else {
            if ((BoardTypeUtils.isFavor(article.getMode())
                    || BoardTypeUtils.isRecent(article.getMode())
                    || article.getBoard().isIgnore())) {
                cafeName.setVisibility(VISIBLE);
                cafeName.setText(CafeStringUtil.replaceFullSpaceToHalfSpace(Html.fromHtml(article.getBoard().getName()).toString()));
            } else {
                cafeName.setVisibility(GONE);
            }
        }
    }

    /**
     * Combines the date and a read-count message filled with viewCount into one subtitle line.
     */
    private void setArticleInfo(Integer viewCount, String date) {
        SubTitleBuilder builder = new SubTitleBuilder(getContext());
        builder.addText(date);
        builder.addText(CafeStringUtil.getTemplateMessage(getContext(),
                R.string.ArticleView_read_count, new String[]{"" + viewCount}));
        info.setText(builder.build());
    }

    public void setCmtInfo(int count) {
        commentCount = count;
        comment.setText("" + commentCount);
    }

    /**
     * Increments the count kept from the last render or setCmtInfo, so it must be initialised
     * first to show the right number.
     */
    public void addCmtInfo() {
        commentCount++;
        comment.setText("" + commentCount);
    }

    private void setTitleBarForQnaReply() {
        hideOriginalTitleBar();
        // The rating row, rating comment and stars appear only for an adopted answer; the profile
        // is always filled.
        if (article.isAdoption()) {
            showRateWrap();
            setQnaComment();
            addRate();
        }
        setQnaProfile();
    }

    private void hideOriginalTitleBar() {
        titleLayout.setVisibility(GONE);
        profileLayout.setVisibility(VISIBLE);
    }

    private void showRateWrap() {
        rateLayout.setVisibility(VISIBLE);
    }

    private void setQnaComment() {
        qnaCmtText.setText(article.getRatecmt());
    }

    private void addRate() {
        // Existing stars are cleared first so that rendering again does not add more. A rate of 3
        // adds three star icons.
        starRateWrap.removeAllViews();
        for (int i = 0; i < article.getRate(); i++) {
            ImageView star = new ImageView(getContext());
            star.setImageResource(R.drawable.board_ico_star);
            starRateWrap.addView(star);
        }
    }

    private void setQnaProfile() {
        if (CafeStringUtil.isNotEmpty(article.getUserProfileImg())) {
            ImageLoadController.displayProfileImage(article.getUserProfileImg(), qnaProfile, ProfileImageType.MEDIUM);
        } else {
            qnaProfile.setImageResource(R.drawable.profile_48x48);
        }
        qnaProfileUserName.setText(Html.fromHtml(article.getUsername()));
        // If the registration time cannot be parsed, the stack trace is printed and the timeline
        // text keeps its earlier value.
        try {
            qnaProfileExtInfo.setText(DateUtil.formatTimeline(getContext(), date.parse(article.getRegDttm())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the view's bottom edge on screen is above the navigation-bar height plus
     * the status-bar height. For example, with 48 + 24 = 72 px, a top at -100 and a height of 150
     * give 50 < 72, so it returns true.
     */
    public boolean isScreenOut() {
        int navigationHeight = getResources().getDimensionPixelOffset(R.dimen.navigation_bar_height);
        int statusHeight = UIUtil.getStatusBarHeight(getContext());

        int[] location = new int[2];
        getLocationOnScreen(location);
        int verticalOnScreenLocation = location[1];

        int profileHeight = getHeight();
        int deviceDisplayHeight = navigationHeight + statusHeight;
        return deviceDisplayHeight > verticalOnScreenLocation + profileHeight;
    }
}
