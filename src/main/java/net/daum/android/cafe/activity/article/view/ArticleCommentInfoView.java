/*
 * Shows an article's comment count with a reload button and, for articles that are not external, a
 * new-comment alarm toggle. Once the views are bound, doAfterViews takes the mediator from the
 * context when that context is a CafeActivity. setInfo then copies the folder and data ids out of
 * a Comments model, shows the count and wires the alarm clicks. Reload and alarm clicks go to the
 * registered CommentInfoViewClickListener when one is set, and otherwise to the mediator together
 * with the stored ids.
 */
package net.daum.android.cafe.activity.article.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EViewGroup;
import com.googlecode.androidannotations.annotations.ViewById;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.article.ArticleType;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.mediator.CafeMediator;
import net.daum.android.cafe.external.FontUtil;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.util.TiaraUtil;

@EViewGroup(R.layout.view_article_comment_info)
public class ArticleCommentInfoView extends RelativeLayout {
    private String fldType;
    /**
     * dataid and fldid are filled by setInfo and are the ids passed in every mediator call, so
     * they stay null until setInfo has run.
     */
    private String dataid;
    private String fldid;
    private String grpcode;
    private ArticleType articleType;
    private CafeMediator mediator;

    private CommentInfoViewClickListener commentInfoViewClickListener;

    @ViewById(R.id.view_article_comment_info_text_comment_label)
    TextView newCommentButtonLabel;

    @ViewById(R.id.view_article_comment_info_text_comment)
    TextView newCommentButton;

    @ViewById(R.id.view_article_comment_info_text_comment_cnt)
    TextView commentCnt;

    @ViewById(R.id.view_article_comment_info_button_reload_comment)
    ImageButton commentReload;
    /**
     * Both setCommentSize overloads keep this value and the shown text in step.
     */
    private int totalSize;

    @Click(R.id.view_article_comment_info_button_reload_comment)
    void onClickReloadComment() {
        // When a listener is set it takes over the reload and the mediator is never called.
        // Without one, mediator must be non-null, which holds only if the context was a
        // CafeActivity when the views were bound.
        if (commentInfoViewClickListener != null) {
            commentInfoViewClickListener.onClickReloadComment();
        } else {
            mediator.onClickCommentReload(fldid, dataid);
            // After asking for a reload, the mediator is also asked to hide the comment write area
            // for the same article.
            mediator.onRequestHideCommentWrite(fldid, dataid);
        }
    }

    public ArticleCommentInfoView(Context context) {
        super(context);
    }

    public ArticleCommentInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArticleCommentInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @AfterViews
    void doAfterViews() {
        initMediator();
    }

    private void initMediator() {
        // With any other context mediator stays null, so such a host must register a
        // CommentInfoViewClickListener before any clicks arrive.
        if (getContext () instanceof CafeActivity) {
            mediator = ((CafeActivity) getContext()).getMediator();
        }
    }

    public void setCommentSize(String size) {
        // Integer.parseInt throws NumberFormatException for a non-numeric string, and it does so
        // before the text is changed.
        totalSize = Integer.parseInt(size);
        commentCnt.setText(size);
    }

    public void setCommentSize(Comments comments) {
        totalSize = comments.totalSize;
        // String concatenation turns the int into its decimal text, so 7 shows as "7".
        commentCnt.setText("" + totalSize);
    }

    public void setInfo(Comments commments, String fldType, ArticleType type) {
        this.fldType = fldType;
        articleType = type;
        dataid = commments.article.getDataidToString();
        fldid = commments.article.getFldid();
        grpcode = commments.getCafeInfo().getGrpcode();
        // Going through the String overload sets totalSize and the label together.
        setCommentSize(String.valueOf(commments.totalSize));
        initFont();
        setNewCommentAlarmIfNot(type.isExternalArticle());
    }

    private void initFont() {
        FontUtil.gothamL(commentCnt);
    }

    private void setNewCommentAlarmIfNot(boolean isExternalArticle) {
        // External articles keep the button without the alarm icon or any click handler. Otherwise
        // the button and its label share one handler, so tapping either one counts as an alarm
        // click.
        if (isExternalArticle == false) {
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
            // The listener gets the current selected state, which is whatever
            // newCommentAlarmButtonSelect last set. This view never toggles the state itself on a
            // click.
            commentInfoViewClickListener.onClickNewCommentAlarm(newCommentButton.isSelected());
        } else {
            mediator.onClickNewCommentAlarm(fldid, dataid);
        }
        // On both paths the click is also passed to TiaraUtil with fixed labels.
        TiaraUtil.click(getContext (), "CAFE|BOARD_GENERAL", "BOARD_VIEW", "comment_area new_comment_btn");
    }

    /**
     * Only changes the selected state; setNewComment reads it back when the next alarm click
     * comes.
     */
    public void newCommentAlarmButtonSelect(boolean button) {
        newCommentButton.setSelected(button);
    }

    public void setCommentInfoViewClickListener(CommentInfoViewClickListener commentInfoViewClickListener) {
        this.commentInfoViewClickListener = commentInfoViewClickListener;
    }

    /**
     * Implemented by hosts that handle these clicks themselves instead of through the mediator.
     */
    public interface CommentInfoViewClickListener {
        void onClickReloadComment();
        void onClickNewCommentAlarm(boolean isSelected);
    }
}
