/*
 * Builds the footer under an article: previous and next navigation rows, the comment input area, a
 * favourite-info strip and a go-to-cafe button, and it routes their clicks. build() or XML
 * inflation runs onFinishInflate, which inflates the layout once, binds the child views and
 * attaches the click handlers. render() or renderMemo() must then run before clicks, because it
 * stores the article and group code the handlers read and sets the write-permission flag.
 * Navigation and comment-form clicks go to the host's FooterViewClickListener, and the cafe-home
 * click goes to the CafeActivity mediator. Each click is also logged through TiaraUtil under a
 * section chosen by whether the article is a memo.
 */
package net.daum.android.cafe.activity.lagacyarticle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.lagacyarticle.ArticleType;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.TiaraUtil;

public class ArticleFooterView extends LinearLayout {

    /**
     * Direction codes passed to FooterNavigationLayout.init so that prevLayout and nextLayout each
     * know which neighbouring article they show.
     */
    public static final int PREV = -1;
    public static final int NEXT = 1;
    LinearLayout prev;
    LinearLayout next;
    LinearLayout favInfo;
    TextView prevName;
    TextView nextName;
    TextView prevCommentCountText;
    TextView nextCommentCountText;
    RelativeLayout commentWriteLayout;
    TextView prevLabel;
    TextView nextLabel;
    TextView writeForm;
    View prevBelowLine;
    View navibarBelowLine;
    Button goCafeBtn;
    Button submit;
    @SuppressWarnings("unused")
    TextView writeCommentsButtonLabel;
    TextView noCommentsLabel;
    LinearLayout articleCommentsLayout;
    private Article article;

    /**
     * Whether the current member may write comments. It is set by initCommetWriteView only for
     * non-memo articles and stays false until then, so a comment-area click before render never
     * opens the write form.
     */
    private boolean hastRole;
    /**
     * Receives navigation and write-form requests. Prev, next and comment-area clicks check it for
     * null; the comment shortcut handler calls it directly.
     */
    private FooterViewClickListener footerViewClickListener;
    /**
     * Wrappers rebuilt on every render around the same prev and next child views.
     */
    FooterNavigationLayout prevLayout;
    FooterNavigationLayout nextLayout;
    /**
     * Cafe group code copied from the CafeInfo in render and sent with the go-to-cafe request.
     */
    private String grpcode;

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
     * Hides the comment area and both navigation rows without regard to their content.
     */
    public void hideView() {
        commentWriteLayout.setVisibility(GONE);
        prev.setVisibility(GONE);
        next.setVisibility(GONE);
    }

    /**
     * Restores the footer, but a navigation row reappears only if its name text is non-empty, so a
     * missing neighbour stays hidden.
     */
    public void showView() {
        commentWriteLayout.setVisibility(VISIBLE);
        if (CafeStringUtil.isNotEmpty(prevName.getText().toString())) {
            prev.setVisibility(VISIBLE);
        }

        if (CafeStringUtil.isNotEmpty(nextName.getText().toString())) {
            next.setVisibility(VISIBLE);
        }
    }

    void onClickSubmit() {
        if(isMemo()) {
            TiaraUtil.click(getContext(), "CAFE|BOARD_MEMO", "BOARD_VIEW", "comment_area comment_submit");
        } else {
            TiaraUtil.click(getContext(), "CAFE|BOARD_GENERAL", "BOARD_VIEW", "comment_area comment_submit");
        }
    }

    /**
     * Notifies the listener first (if one is set) and then logs the click.
     */
    void onClickPrev() {
        if (footerViewClickListener != null) {
            footerViewClickListener.onClickPageNaviPrev();
        }
        if(isMemo()) {
            TiaraUtil.click(getContext(), "CAFE|BOARD_MEMO", "BOARD_VIEW", "comment_area prev_article");
        } else {
            TiaraUtil.click(getContext(), "CAFE|BOARD_GENERAL", "BOARD_VIEW", "comment_area prev_article");
        }
    }

    void onClickNext() {
        if (footerViewClickListener != null) {
            footerViewClickListener.onClickPageNaviNext();
        }
        if(isMemo()) {
            TiaraUtil.click(getContext(), "CAFE|BOARD_MEMO", "BOARD_VIEW", "comment_area next_article");
        } else {
            TiaraUtil.click(getContext(), "CAFE|BOARD_GENERAL", "BOARD_VIEW", "comment_area next_article");
        }
    }

    /**
     * Needs the view's context to be a CafeActivity, or the cast throws, and needs render to have
     * run so grpcode is filled.
     */
    void onRequestGoCafeHome() {
        ((CafeActivity) getContext()).getMediator().onRequestGoCafeHome(grpcode);
        TiaraUtil.click(getContext(), "TOP|APP_HOME", "HOT_ARTICLE_VIEW", "hot_lower visit_btn");
    }

    void onClickCommentWriteView(View v) {
        // The write form opens only when the member has write permission and a listener is set;
        // the click is logged either way.
        if (hastRole && footerViewClickListener != null) {
            footerViewClickListener.onShowWriteForm();
        }
        if(isMemo()) {
            TiaraUtil.click(getContext(), "CAFE|BOARD_MEMO", "BOARD_VIEW", "comment_area comment_fld");
        } else {
            TiaraUtil.click(getContext(), "CAFE|BOARD_GENERAL", "BOARD_VIEW", "comment_area comment_fld");
        }
    }

    /**
     * Handler for the go-to-comment button; it calls the listener without a null check, so a
     * listener must be registered first.
     */
    void onRequestOpenWriteComment() {
        footerViewClickListener.onShowWriteForm();
    }

    /**
     * A memo has no standalone Article, so one is taken from the Comments payload and rendered
     * with that payload's cafe info and member.
     */
    public void renderMemo(Comments comments, ArticleType articleType) {
        Article article = getArticleFromComment(comments, articleType);
        render(article, articleType, comments.getCafeInfo(), comments.getMember());
    }

    public void render(Article article, ArticleType articleType) {
        render(article, articleType, article.getCafeInfo(), article.getMember());
    }

    /**
     * The order matters: initParam stores the article that isMemo reads and creates the navigation
     * wrappers that initPrev and initNext use, and showFooterBelowLine comes last because it reads
     * the name views handed to those wrappers.
     */
    private void render(Article article, ArticleType articleType, CafeInfo cafeInfo, Member member) {
        initParam(article, cafeInfo);
        // initView sets commentWriteLayout for favourite articles, but initCommetWriteView runs
        // next and sets that layout again in both of its branches, so its choice is the one shown.
        initView(articleType);
        initCommetWriteView(member);
        initPrev(article, articleType);
        initNext(article, articleType);
        showFooterBelowLine();
    }

    private void initParam(Article article, CafeInfo cafeInfo) {
        this.grpcode = cafeInfo.getGrpcode();
        this.article = article;
        this.prevLayout = new FooterNavigationLayout(prev, prevLabel, prevName, prevCommentCountText);
        this.nextLayout = new FooterNavigationLayout(next, nextLabel, nextName, nextCommentCountText);
    }

    private void initView(ArticleType articleType) {
        boolean isExternal = articleType.isExternalArticle();
        boolean isFav = articleType.isFavArticle();
        goCafeBtn.setVisibility(isExternal ? VISIBLE : GONE);
        favInfo.setVisibility(isFav ? VISIBLE : GONE);
        commentWriteLayout.setVisibility(isFav ? GONE : VISIBLE);
    }

    /**
     * Memos show the embedded comment list in place of the input box, plus a no-comments header
     * when the count is zero. Other articles show the input box, enabled only if RoleHelper allows
     * this member to comment.
     */
    private void initCommetWriteView(Member member) {
        if (isMemo()) {
            articleCommentsLayout.setVisibility(View.VISIBLE);
            commentWriteLayout.setVisibility(View.GONE);
            if (article != null && article.getCommentCount() == 0) {
                noCommentsLabel.setVisibility(View.VISIBLE);
            } else {
                noCommentsLabel.setVisibility(View.GONE);
            }
        } else {
            articleCommentsLayout.setVisibility(View.GONE);
            commentWriteLayout.setVisibility(View.VISIBLE);

            hastRole = RoleHelper.isEnableWriteComment(article, member);
            submit.setEnabled(hastRole);
            writeForm.setEnabled(hastRole);
            // Without permission the text field shows a no-permission message instead of the edit
            // hint, and both it and the submit button are disabled.
            writeForm.setText(hastRole ? R.string.CommentWriter_edit_hint : R.string.WriteCommentTabBarItemExecutor_toast_no_perm);
        }
    }

    private void initNext(Article article, ArticleType articleType) {
        nextLayout.init(articleType, article, NEXT);
    }

    private void initPrev(Article article, ArticleType articleType) {
        prevLayout.init(articleType, article, PREV);
    }

    /**
     * The divider under the navigation bar appears when at least one neighbour name is present and
     * is never hidden here.
     */
    private void showFooterBelowLine() {
        if (CafeStringUtil.isNotEmpty(prevName.getText().toString()) || CafeStringUtil.isNotEmpty(nextName.getText().toString())) {
            navibarBelowLine.setVisibility(View.VISIBLE);
        }

        // When only the previous row has a name, for example prev "A" and next "", the line under
        // the previous row is removed because no next row follows it.
        if (CafeStringUtil.isNotEmpty(prevName.getText().toString()) && CafeStringUtil.isEmpty(nextName.getText().toString())) {
            prevBelowLine.setVisibility(View.GONE);
        }
    }

    /**
     * Is false before render, when article is still null, so clicks are then logged under the
     * general board section.
     */
    private boolean isMemo() {
        return (article != null && article.isMemo());
    }

    public void clearView() {
    }

    /**
     * Changes the Comments object's own article in place, copying in its board and member, and
     * returns that same instance.
     */
    private Article getArticleFromComment(Comments comments, ArticleType articleType) {
        Article article = comments.article;
        article.setBoard(comments.getBoard());
        article.setMember(comments.getMember());
        return article;
    }

    public void setFooterViewClickListener(FooterViewClickListener footerViewClickListener) {
        this.footerViewClickListener = footerViewClickListener;
    }

    /**
     * Implemented by the host to open the comment write form and to move to the next or previous
     * article.
     */
    public interface FooterViewClickListener {
        void onShowWriteForm();

        void onClickPageNaviNext();

        void onClickPageNaviPrev();
    }



    /**
     * Keeps the layout from being inflated twice when both build() and the framework call
     * onFinishInflate.
     */
    private boolean mAlreadyInflated_ = false;
    /**
     * Creates the view in code; it calls onFinishInflate itself because no XML inflation triggers
     * it here.
     */
    public static ArticleFooterView build(Context context) {
        ArticleFooterView instance = new ArticleFooterView(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.view_article_footer, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    /**
     * Binds every child view used by the methods above, then wires click handlers. Each handler is
     * attached only if its view exists in the inflated layout.
     */
    private void afterSetContentView_() {
        prevLabel = (TextView) findViewById(R.id.view_article_footer_layout_prev_label);
        nextLabel = (TextView) findViewById(R.id.view_article_footer_layout_next_label);
        noCommentsLabel = (TextView) findViewById(R.id.view_article_footer_no_comments_header);
        articleCommentsLayout = (LinearLayout) findViewById(R.id.view_article_footer_write_comment);
        writeCommentsButtonLabel = (TextView) findViewById(R.id.view_article_footer_btn_goto_comment_label);
        navibarBelowLine = findViewById(R.id.view_article_footer_line_below);
        prevBelowLine = findViewById(R.id.view_article_footer_prev_below_line);
        commentWriteLayout = (RelativeLayout) findViewById(R.id.view_article_footer_layout_cmt_input);
        goCafeBtn = (Button) findViewById(R.id.view_article_footer_button_go_cafe);
        next = (LinearLayout) findViewById(R.id.view_article_footer_layout_next);
        nextName = (TextView) findViewById(R.id.view_article_footer_text_next);
        writeForm = (TextView) findViewById(R.id.view_article_footer_write_text_comment);
        prev = (LinearLayout) findViewById(R.id.view_article_footer_layout_prev);
        prevName = (TextView) findViewById(R.id.view_article_footer_text_prev);
        prevCommentCountText = (TextView) findViewById(R.id.view_article_footer_text_prev_comment_count);
        favInfo = (LinearLayout) findViewById(R.id.view_article_footer_layout_fav_info);
        nextCommentCountText = (TextView) findViewById(R.id.view_article_footer_text_next_comment_count);
        submit = (Button) findViewById(R.id.view_article_footer_write_button_submit);

        // The previous, comment-input and next layouts were already bound above, but they are
        // looked up again here to attach their listeners.
        View view = findViewById(R.id.view_article_footer_layout_prev);
        if (view != null) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArticleFooterView.this.onClickPrev();
                }
            });
        }
        view = findViewById(R.id.view_article_footer_layout_cmt_input);
        if (view != null) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArticleFooterView.this.onClickCommentWriteView(view);
                }
            });
        }
        view = findViewById(R.id.view_article_footer_layout_next);
        if (view != null) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArticleFooterView.this.onClickNext();
                }
            });
        }
        view = findViewById(R.id.view_article_footer_write_button_submit);
        if (view != null) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArticleFooterView.this.onClickSubmit();
                }
            });
        }
        view = findViewById(R.id.view_article_footer_button_go_cafe);
        if (view != null) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArticleFooterView.this.onRequestGoCafeHome();
                }
            });
        }
        view = findViewById(R.id.view_article_footer_btn_goto_comment);
        if (view != null) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArticleFooterView.this.onRequestOpenWriteComment();
                }
            });
        }
    }

}
