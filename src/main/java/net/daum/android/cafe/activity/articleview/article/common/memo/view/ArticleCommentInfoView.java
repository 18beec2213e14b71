/*
 * Shows a comment count and two controls for an article's comment section: the reload button and
 * the new-comment alarm. It inflates its own layout the first time onFinishInflate runs. After
 * inflating, it looks up its child views and takes the mediator from the context when that context
 * is a CafeActivity. setInfo stores the article's dataid and fldid and fills in the count. Clicks
 * on reload or the alarm go to a registered CommentInfoViewClickListener when one is set, and
 * otherwise to the mediator with that fldid and dataid.
 */
package net.daum.android.cafe.activity.articleview.article.common.memo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.mediator.CafeMediator;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleType;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.util.TiaraUtil;

public class ArticleCommentInfoView extends RelativeLayout {

    TextView newCommentButton;
    TextView newCommentButtonLabel;
    ImageButton commentReload;
    TextView commentCnt;

    /**
     * Identify the article. Both are set by setInfo and passed to the mediator on reload and alarm
     * clicks, so setInfo must run before those clicks reach the mediator.
     */
    private String dataid;
    private String fldid;
    private int totalSize;
    private CafeMediator mediator;
    private CommentInfoViewClickListener commentInfoViewClickListener;
    private boolean mAlreadyInflated_ = false;

    public static interface CommentInfoViewClickListener {
        void onClickReloadComment();

        void onClickNewCommentAlarm(boolean selected);
    }

    public ArticleCommentInfoView(Context context) {
        super(context);
    }

    public ArticleCommentInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArticleCommentInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A registered listener takes precedence. Without one, this path needs the mediator, which
     * initMediator sets only when the context is a CafeActivity.
     */
    void onClickReloadComment() {
        if (commentInfoViewClickListener != null) {
            commentInfoViewClickListener.onClickReloadComment();
        } else {
            // Reloads the comments, then asks the mediator to hide the comment write area for the
            // same article.
            mediator.onClickCommentReload(fldid, dataid);
            mediator.onRequestHideCommentWrite(fldid, dataid);
        }
    }

    void doAfterViews() {
        initMediator();
    }

    private void initMediator() {
        if (getContext() instanceof CafeActivity) {
            mediator = ((CafeActivity) getContext()).getMediator();
        }
    }

    public void setCommentSize(String size) {
        // Throws NumberFormatException when size is not a decimal integer, before the text view is
        // touched.
        totalSize = Integer.parseInt(size);
        commentCnt.setText(size);
    }

    public void setCommentSize(Comments comments) {
        totalSize = comments.totalSize;
        commentCnt.setText(totalSize + "");
    }

    public void setInfo(Article article) {
        dataid = article.getDataidToString();
        fldid = article.getFldid();
        setCommentSize(String.valueOf(article.getCommentCount()));
        // Uses the MEMO type's external flag rather than a type read from the article.
        setNewCommentAlarmIfNot(ArticleType.MEMO.isExternalArticle());
    }

    public void setInfo(Comments comments, String boardType, ArticleType type) {
        dataid = comments.article.getDataidToString();
        fldid = comments.article.getFldid();
        setCommentSize(String.valueOf(comments.totalSize));
        setNewCommentAlarmIfNot(type.isExternalArticle());
    }

    /**
     * Only non-external articles get the alarm icon and the click handlers, on both the button and
     * its label. For external articles this method changes nothing.
     */
    private void setNewCommentAlarmIfNot(boolean isExternalArticle) {
        if (!isExternalArticle) {
            newCommentButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cmt_btn_alarm, 0, 0, 0);
            newCommentButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setNewComment();
                }
            });
            newCommentButtonLabel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setNewComment();
                }
            });
        }
    }

    private void setNewComment() {
        if (commentInfoViewClickListener != null) {
            // Passes the button's current selected state, which changes only through
            // newCommentAlarmButtonSelect, so the receiver sees the state from before this tap.
            commentInfoViewClickListener.onClickNewCommentAlarm(newCommentButton.isSelected());
        } else {
            mediator.onClickNewCommentAlarm(fldid, dataid);
        }
        // The click log is sent on both paths, after the listener or mediator call.
        TiaraUtil.click(getContext(), "CAFE|BOARD_GENERAL", "BOARD_VIEW", "comment_area new_comment_btn");
    }

    public void newCommentAlarmButtonSelect(boolean isSelected) {
        newCommentButton.setSelected(isSelected);
    }

    public void setCommentInfoViewClickListener(CommentInfoViewClickListener commentInfoViewClickListener) {
        this.commentInfoViewClickListener = commentInfoViewClickListener;
    }

    @Override
    public void onFinishInflate() {
        // The flag stops a second inflation when build has already called onFinishInflate and the
        // framework calls it again.
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.view_article_comment_info, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    private void afterSetContentView_() {
        newCommentButton = (TextView) findViewById(R.id.view_article_comment_info_text_comment);
        newCommentButtonLabel = (TextView) findViewById(R.id.view_article_comment_info_text_comment_label);
        commentReload = (ImageButton) findViewById(R.id.view_article_comment_info_button_reload_comment);
        newCommentButton = (TextView) findViewById(R.id.view_article_comment_info_text_comment);
        commentCnt = (TextView) findViewById(R.id.view_article_comment_info_text_comment_cnt);
        View reloadButton = findViewById(R.id.view_article_comment_info_button_reload_comment);
        if (reloadButton != null) {
            reloadButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickReloadComment();
                }
            });
        }
        doAfterViews();
    }

    /**
     * Views created in code are not inflated from XML, so nothing triggers onFinishInflate; it is
     * called here to inflate the layout and wire the children.
     */
    public static ArticleCommentInfoView build(Context context) {
        ArticleCommentInfoView instance = new ArticleCommentInfoView(context);
        instance.onFinishInflate();
        return instance;
    }
}
