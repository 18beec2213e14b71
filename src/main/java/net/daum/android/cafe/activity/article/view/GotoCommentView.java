/*
 * A button bar that jumps from an article to its comments. init records the cafe group code,
 * folder id and data id, and registers the view as its own click listener. A memo board takes
 * these ids from comments.article; any other board takes them from the article. setCmtInfo and
 * addCmtInfo keep totalSize and rewrite the button label. visible() shows or hides the bar
 * depending on whether the title has scrolled off screen. A click reaches rootMediator only if it
 * was set and all three ids are non-empty.
 */
package net.daum.android.cafe.activity.article.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.mediator.CafeMediator;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.util.BoardTypeUtils;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;

@EViewGroup(R.layout.view_goto_comment)
public class GotoCommentView extends FrameLayout implements View.OnClickListener {

    @ViewById(R.id.view_article_btn_goto_comment)
    Button btnGotoComment;

    private CafeMediator rootMediator;

    private String dataId;

    private String fldId;

    private String fldType;

    private String grpCode;

    /**
     * The count shown on the button. setCmtInfo replaces it and addCmtInfo adds one.
     */
    private int totalSize;

    public GotoCommentView(Context context) {
        super(context);
    }

    public GotoCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GotoCommentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Can only make the view visible; passing false leaves the current visibility unchanged.
     */
    public void show(boolean isTitleScreenOut) {
        if (isTitleScreenOut) {
            setVisibility(VISIBLE);
        }
    }

    public void hide() {
        setVisibility(GONE);
    }

    private boolean isMemoArticle() {
        // Only fldType "C" counts as a memo here; this choice drives the click path, while init
        // uses BoardTypeUtils.isMemo to decide where the ids come from.
        return fldType != null && "C".equals(fldType);
    }

    /**
     * Builds a minimal Article from the stored ids for the memo path. Integer.parseInt throws
     * NumberFormatException if dataId is not numeric; the click handler only checks that it is
     * non-empty.
     */
    private Article getCommentParams() {
        Article article = new Article();
        article.setDataid(Integer.parseInt(dataId));
        article.setFldid(fldId);
        article.setMode(fldType);
        return article;
    }

    /**
     * Shows the view when the title is off screen and the view is hidden. Hides it only when the
     * title is back on screen, the view is visible and the content is visible. For example, title
     * on screen, view visible and content not visible leaves the view unchanged.
     */
    public void visible(boolean isContentVisible, boolean isTitleScreenOut) {
        boolean isButtonVisible = getVisibility() == VISIBLE ? true : false;

        if (isTitleScreenOut && isButtonVisible == false) {
            show(isTitleScreenOut);
        } else {
            if (isTitleScreenOut == false && isButtonVisible) {
                if (isTitleScreenOut == true || isContentVisible == true) {
                    hide();
                }
            }
        }
    }

    /**
     * 초기값 세팅시 사용
     */
    public void setCmtInfo(int size) {
        totalSize = size;
        renderCmt();
    }

    /**
     * 코멘트 추가시 1증가
     */
    public void addCmtInfo() {
        ++totalSize;
        renderCmt();
    }

    /**
     * A count of zero or less shows the plain label. A positive count, such as 5, is formatted
     * into the counted label.
     */
    private void renderCmt() {
        if (totalSize > 0) {
            btnGotoComment.setText(getResources().getString(R.string.ArticleView_btn_goto_comment_text_count, totalSize));
        } else {
            btnGotoComment.setText(R.string.ArticleView_btn_goto_comment_text);
        }
    }

    /**
     * On memo boards comments and its article must be non-null; on other boards article and its
     * cafe info must be. The listener is set on the whole frame, so a tap anywhere on it starts
     * the jump.
     */
    public void init(String fldType, Article article, Comments comments) {
        this.fldType = fldType;
        if (BoardTypeUtils.isMemo(fldType)) {
            this.grpCode = comments.getCafeInfo().getGrpcode();
            this.fldId = comments.article.getFldid();
            this.dataId = comments.article.getDataidToString();
        } else {
            this.grpCode = article.getCafeInfo().getGrpcode();
            this.fldId = article.getFldid();
            this.dataId = article.getDataidToString();
        }
        setOnClickListener(this);
    }

    public CafeMediator getRootMediator() {
        return rootMediator;
    }

    public void setRootMediator(CafeMediator rootMediator) {
        this.rootMediator = rootMediator;
    }

    @Override
    public void onClick(View v) {
        onClickButtonGotoComment();
    }

    @UiThread
    void onClickButtonGotoComment() {
        // Any empty id ends the click silently, with no navigation and no tracking.
        if (CafeStringUtil.isEmpty(grpCode))
            return;
        if (CafeStringUtil.isEmpty(fldId))
            return;
        if (CafeStringUtil.isEmpty(dataId))
            return;

        // Without a mediator nothing happens, including the tracking call below.
        if (rootMediator != null) {
            if (isMemoArticle()) {
                rootMediator.onRequestGoComment(getCommentParams());
            } else {
                rootMediator.onRequestGoComment(grpCode, fldId, dataId, fldType);
            }
            // The tracking event is tagged as memo-board or general-board, using the same "C" test
            // as the navigation branch.
            if (isMemoArticle())
                TiaraUtil.click(getContext(), "CAFE|BOARD_MEMO", "BOARD_VIEW", "content_area comment_view_btn");
            else
                TiaraUtil.click(getContext(), "CAFE|BOARD_GENERAL", "BOARD_VIEW", "content_area comment_view_btn");
        }
    }
}
