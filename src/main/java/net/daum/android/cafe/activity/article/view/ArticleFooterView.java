/*
 * Drives an article page footer that holds previous and next article links, a comment entry area,
 * a go-to-cafe button, favorite info and a list of linked search results. render and renderMemo
 * store the cafe group code and the article, rebuild the two navigation rows and set the
 * visibility of each section. The click handlers then use that stored state. Navigation and write
 * requests go to the ArticlePageMediator when the root fragment supplies one, and otherwise to a
 * FooterViewClickListener. Each click is also reported through TiaraUtil, with board labels that
 * depend on whether the article is a memo.
 */
package net.daum.android.cafe.activity.article.view;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.FragmentByTag;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.article.ArticlePageFragment;
import net.daum.android.cafe.activity.article.ArticleType;
import net.daum.android.cafe.activity.article.mediator.ArticlePageMediator;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.FavArticles;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.widget.MultiItemLayout;

@EViewGroup(R.layout.view_article_footer)
public class ArticleFooterView extends LinearLayout implements MultiItemLayout.OnItemClickListener {

    /**
     * Direction values passed both to mediator.onClickPageNavi and to FooterNavigationLayout.init
     * to tell the previous row from the next one.
     */
    public static final int PREV = -1;
    public static final int NEXT = 1;

    @ViewById(R.id.view_article_footer_line_below)
    View navibarBelowLine;
    @ViewById(R.id.view_article_footer_layout_linkage_contents)
    MultiItemLayout linkageLayout;
    @ViewById(R.id.view_article_footer_layout_next)
    LinearLayout next;
    @ViewById(R.id.view_article_footer_layout_prev)
    LinearLayout prev;
    @ViewById(R.id.view_article_footer_button_go_cafe)
    Button goCafeBtn;
    @ViewById(R.id.view_article_footer_layout_fav_info)
    LinearLayout favInfo;
    @ViewById(R.id.view_article_footer_btn_goto_comment_label)
    TextView writeCommentsButtonLabel;
    @ViewById(R.id.view_article_footer_no_comments_header)
    TextView noCommentsLabel;
    @ViewById(R.id.view_article_footer_layout_cmt_input)
    RelativeLayout commentWriteLayout;
    @ViewById(R.id.view_article_footer_write_text_comment)
    TextView writeForm;
    @ViewById(R.id.view_article_footer_write_button_submit)
    Button submit;
    @ViewById(R.id.view_article_footer_write_comment)
    LinearLayout articleCommentsLayout;
    @ViewById(R.id.view_article_footer_text_prev)
    TextView prevName;
    @ViewById(R.id.view_article_footer_text_next)
    TextView nextName;

    @ViewById(R.id.view_article_footer_layout_prev_label)
    TextView prevLabel;
    @ViewById(R.id.view_article_footer_layout_next_label)
    TextView nextLabel;

    @ViewById(R.id.view_article_footer_text_prev_comment_count)
    TextView prevCommentCountText;
    @ViewById(R.id.view_article_footer_text_next_comment_count)
    TextView nextCommentCountText;
    @ViewById(R.id.view_article_footer_prev_below_line)
    View prevBelowLine;
    /**
     * Set by initParam from the cafe info; the go-cafe and linkage clicks pass it on, so both need
     * render to have run first.
     */
    private String grpcode;
    private Article article;
    @FragmentByTag("ArticlePageFragment")
    ArticlePageFragment rootFragment;
    /**
     * Stays null when the root fragment was not found; in that case the click handlers fall back
     * to footerViewClickListener.
     */
    ArticlePageMediator mediator;
    private FooterViewClickListener footerViewClickListener;

    /**
     * Replaced with new instances on every render, each wrapping the same bound views.
     */
    FooterNavigationLayout prevLayout;
    FooterNavigationLayout nextLayout;
    /**
     * Assigned only in the non-memo branch of initCommetWriteView, so for memo articles it keeps
     * its earlier value, which is false if no earlier render set it; it gates
     * onClickCommentWriteView.
     */
    private boolean hastRole;

    public ArticleFooterView(Context context) {
        super(context);
        init();
    }

    public ArticleFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ArticleFooterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
    }

    /**
     * Runs once the views and rootFragment are bound; the mediator is read only here, so a
     * fragment that appears later is not picked up.
     */
    @AfterViews
    void doAfterViews() {
        if (rootFragment != null) {
            mediator = rootFragment.getMediator();
        }
    }

    public void hideView() {
        commentWriteLayout.setVisibility(GONE);
        prev.setVisibility(GONE);
        next.setVisibility(GONE);
    }

    /**
     * A navigation row reappears only when its name text is non-empty, so rows that render left
     * blank stay hidden.
     */
    public void showView() {
        commentWriteLayout.setVisibility(VISIBLE);
        
        if(CafeStringUtil.isNotEmpty(prevName.getText().toString())){
            prev.setVisibility(VISIBLE);
        }
        if(CafeStringUtil.isNotEmpty(nextName.getText().toString())){
            next.setVisibility(VISIBLE);
        }
    }

    /**
     * Only reports the click; this handler does not submit a comment itself.
     */
    @Click(R.id.view_article_footer_write_button_submit) ////////////////////////// 댓글등록버튼
    void onClickSubmit() {
        if (isMemo()) {
            TiaraUtil.click(getContext(), "CAFE|BOARD_MEMO", "BOARD_VIEW", "comment_area comment_submit");
        } else {
            TiaraUtil.click(getContext(), "CAFE|BOARD_GENERAL", "BOARD_VIEW", "comment_area comment_submit");
        }
    }

    /**
     * The mediator takes precedence over the listener, and if neither is set the click is only
     * reported.
     */
    @Click(R.id.view_article_footer_layout_prev) ////////////////////// 이전글
    void onClickPrev() {
        if (mediator != null) {
            mediator.onClickPageNavi(ArticleFooterView.PREV);
        } else if (footerViewClickListener != null) {
            footerViewClickListener.onClickPageNaviPrev();
        }
        if (isMemo()) {
            TiaraUtil.click(getContext(), "CAFE|BOARD_MEMO", "BOARD_VIEW", "comment_area prev_article");
        } else {
            TiaraUtil.click(getContext(), "CAFE|BOARD_GENERAL", "BOARD_VIEW", "comment_area prev_article");
        }
    }

    @Click(R.id.view_article_footer_layout_next) ////////////////////// 다음글
    void onClickNext() {

        if (mediator != null) {
            mediator.onClickPageNavi(ArticleFooterView.NEXT);
        } else if (footerViewClickListener != null) {
            footerViewClickListener.onClickPageNaviNext();
        }
        if (isMemo()) {
            TiaraUtil.click(getContext(), "CAFE|BOARD_MEMO", "BOARD_VIEW", "comment_area next_article");
        } else {
            TiaraUtil.click(getContext(), "CAFE|BOARD_GENERAL", "BOARD_VIEW", "comment_area next_article");
        }
    }

    /**
     * Casts the context to CafeActivity, so a view hosted in any other context throws
     * ClassCastException here.
     */
    @Click(R.id.view_article_footer_button_go_cafe) ////////////////////// 카페바로가기
    void onRequestGoCafeHome() {
        ((CafeActivity) getContext()).getMediator().onRequestGoCafeHome(grpcode);
        TiaraUtil.click(getContext(), "TOP|APP_HOME", "HOT_ARTICLE_VIEW", "hot_lower visit_btn");
    }

    /**
     * Unless hastRole is true, nothing is opened and the click is only reported; the mediator gets
     * both the clicked view and the current article.
     */
    @Click(R.id.view_article_footer_write_text_comment)
    void onClickCommentWriteView(View view) {
        if (hastRole) {
            if (mediator != null) {
                mediator.onArticleMenuClick(view, article);
            } else if (footerViewClickListener != null) {
                footerViewClickListener.onShowWriteForm();
            }
        }
        if (isMemo()) {
            TiaraUtil.click(getContext(), "CAFE|BOARD_MEMO", "BOARD_VIEW", "comment_area comment_fld");
        } else {
            TiaraUtil.click(getContext(), "CAFE|BOARD_GENERAL", "BOARD_VIEW", "comment_area comment_fld");
        }
    }

    /**
     * Unlike the other handlers, this one calls the listener with no null check, so
     * setFooterViewClickListener must have been called first.
     */
    @Click(R.id.view_article_footer_write_comment)
    void onRequestOpenWriteComment() {
        footerViewClickListener.onShowWriteForm();
    }

    /**
     * A null item at the given position is ignored; otherwise the request carries the footer's
     * grpcode together with the item's folder id, data id and search query.
     */
    @Override
    public void onItemClick(View view, int position) {
        Article item = (Article) linkageLayout.getItem(position);
        if (item == null) { return; }
        ((CafeActivity) getContext()).getMediator().onRequestGoSearchArticle(new FavArticles(grpcode, item.getFldid(), item.getDataidToString(), item.getSearchQuery()));
    }

    /**
     * The article is taken from the Comments object, and its board and member are attached before
     * the shared render runs.
     */
    public void renderMemo(Comments comments, ArticleType articleType) {
        render(getArticleFromComment(comments, articleType), articleType, comments.getCafeInfo(), comments.getMember());
    }

    public void render(Article article, ArticleType articleType) {
        render(article, articleType, article.getCafeInfo(), article.getMember());
    }

    /**
     * initParam must come first because later steps read the article and the navigation rows.
     * initCommetWriteView runs after initView and sets commentWriteLayout again, so its choice
     * wins: a non-memo favorite article ends with the layout VISIBLE. showFooterBelowLine runs
     * last because it reads the name texts after both rows are initialized.
     */
    private void render(Article article, ArticleType articleType, CafeInfo cafeInfo, Member member) {
        initParam(article, cafeInfo);
        initView(articleType);
        initCommetWriteView(member);
        initPrev(article, articleType);
        initNext(article, articleType);
        showFooterBelowLine();
    }

    private void initParam(Article article, CafeInfo cafeInfo) {
        grpcode = cafeInfo.getGrpcode();
        this.article = article;
        prevLayout = new FooterNavigationLayout(prev, prevLabel, prevName, prevCommentCountText);
        nextLayout = new FooterNavigationLayout(next, nextLabel, nextName, nextCommentCountText);
    }

    private void initView(ArticleType articleType) {
        boolean isExtArticle = articleType.isExternalArticle();
        boolean isFavArticle = articleType.isFavArticle();
        goCafeBtn.setVisibility(isExtArticle ? VISIBLE : GONE);
        favInfo.setVisibility(isFavArticle ? VISIBLE : GONE);
        commentWriteLayout.setVisibility(!isFavArticle ? VISIBLE : GONE);
    }

    /**
     * For memos, the comment list is shown and the no-comments label appears only when the count
     * is 0. For other articles, RoleHelper decides whether the submit button and the form are
     * enabled and which hint text is shown.
     */
    private void initCommetWriteView(Member member) {
        if (isMemo()) {
            articleCommentsLayout.setVisibility(VISIBLE);
            commentWriteLayout.setVisibility(GONE);
            if (article != null && article.getCommentCount() == 0) {
                noCommentsLabel.setVisibility(VISIBLE);
            } else {
                noCommentsLabel.setVisibility(GONE);
            }
        } else {
            articleCommentsLayout.setVisibility(GONE);
            commentWriteLayout.setVisibility(VISIBLE);
            hastRole = RoleHelper.isEnableWriteComment(article, member);
            submit.setEnabled(hastRole);
            writeForm.setEnabled(hastRole);
            writeForm.setText(hastRole ? R.string.CommentWriteView_comment_hint : R.string.WriteCommentTabBarItemExecutor_toast_no_perm);
        }
    }

    private void initNext(Article article, ArticleType articleType) {
        nextLayout.init(articleType, article, ArticleFooterView.NEXT);
    }

    private void initPrev(Article article, ArticleType articleType) {
        prevLayout.init(articleType, article, ArticleFooterView.PREV);
    }

    /**
     * Example: prev name "A" with an empty next name makes navibarBelowLine visible and hides
     * prevBelowLine; with both names non-empty only navibarBelowLine changes. Neither line is ever
     * set back to its other state here.
     */
    private void showFooterBelowLine(){
        if(CafeStringUtil.isNotEmpty(prevName.getText().toString()) || CafeStringUtil.isNotEmpty(nextName.getText().toString())){
            navibarBelowLine.setVisibility(VISIBLE);
        }
        if(CafeStringUtil.isNotEmpty(prevName.getText().toString()) && CafeStringUtil.isEmpty(nextName.getText().toString())){
            prevBelowLine.setVisibility(GONE);
        }
    }

    /**
     * The layout becomes visible even when the method returns early because the single result is
     * the current article. This method reads article, so render must run before it. Example: three
     * results that include the current article give two items.
     */
    public void setLinkage(List<Article> list) {
        linkageLayout.setVisibility(VISIBLE);
        if (hasOnlySameArticle(article, list)) { return; }
        Spanned temp = CafeStringUtil.getTemplateMessage(linkageLayout.getContext(), R.string.ArticleFooterView_linkage_title, new String[] {getQuery(list) + "</font>"});
        linkageLayout.init(SearchLinkageArticleItemView_.getBuilder(), getList(list), temp);
        linkageLayout.setOnItemClickListener(this);
    }

    private List<Article> getList(List<Article> list) {
        ArrayList<Article> newList = new ArrayList<Article>();
        for (Article item : list) {
            if (isSameArticle(article, item)) {
                continue;
            }
            newList.add(item);
        }
        return newList;
    }

    /**
     * True only for a one-item list whose item is the current article; an empty list returns false
     * and is shown with an empty query.
     */
    private boolean hasOnlySameArticle(Article article, List<Article> list) {
        return list.size() == 1 && isSameArticle(article, list.get(0));
    }

    /**
     * Two articles count as the same when they have equal folder id strings and equal data ids.
     */
    private boolean isSameArticle(Article article, Article item) {
        return article.getFldid().equals(item.getFldid()) && article.getDataid() == item.getDataid();
    }

    /**
     * Wraps the first item's search query in a colored font tag; a null or empty list gives an
     * empty string.
     */
    private String getQuery(List<Article> list) {
        return (list != null && list.size() > 0) ? "<font color=\"#E74337\" >" + list.get(0).getSearchQuery() + "</font>" : "";
    }

    public void clearView() {}

    /**
     * Returns false before render has set an article.
     */
    private boolean isMemo() {
        return article != null && article.isMemo();
    }

    /**
     * Changes comments.article in place, so the caller's Comments object ends up holding the board
     * and member set here.
     */
    private Article getArticleFromComment(Comments comments, ArticleType articleType) {
        Article article = comments.article;
        article.setBoard(comments.getBoard());
        article.setMember(comments.getMember());
        return article;
    }

    /**
     * This listener is used only where no mediator is set, except in onRequestOpenWriteComment,
     * which always calls it.
     */
    public void setFooterViewClickListener(FooterViewClickListener footerViewClickListener) {
        this.footerViewClickListener = footerViewClickListener;
    }

    public interface FooterViewClickListener {
        public void onShowWriteForm();
        public void onClickPageNaviPrev();
        public void onClickPageNaviNext();
    }
}
