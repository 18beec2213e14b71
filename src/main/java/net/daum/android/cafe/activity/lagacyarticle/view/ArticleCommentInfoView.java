/*
 * Comment-count header for an article that shows the count, a reload button and, for non-external
 * articles, a new-comment alarm button. onFinishInflate finds the child views, wires the reload
 * button and then takes the mediator from a CafeActivity context. setInfo stores the board id, the
 * article id and the count. Clicks go to a registered CommentInfoViewClickListener when one is
 * set, and otherwise to the mediator with the stored ids.
 */
package net.daum.android.cafe.activity.lagacyarticle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.mediator.CafeMediator;
import net.daum.android.cafe.activity.lagacyarticle.ArticleType;
import net.daum.android.cafe.external.FontUtil;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.util.TiaraUtil;

public class ArticleCommentInfoView extends RelativeLayout {

	TextView newCommentButton;
	TextView newCommentButtonLabel;
	ImageButton commentReload;
	TextView commentCnt;
	private String fldid;
	private String dataid;
	/**
	 * When set, it receives every click instead of the mediator. When null, clicks go to the
	 * mediator.
	 */
	private CommentInfoViewClickListener commentInfoViewClickListener;
	/**
	 * Assigned only when the context is a CafeActivity, and stays null otherwise.
	 */
	private CafeMediator mediator;
	private int totalSize;
	private boolean mAlreadyInflated_ = false;
    
	
	public interface CommentInfoViewClickListener {
		void onClickNewCommentAlarm(boolean status);
		void onClickReloadComment();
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
	 * Uses the listener first. Otherwise it asks the mediator to reload comments and hide the
	 * comment-write area for the stored fldid and dataid, so setInfo must run first.
	 */
	void onClickReloadComment(){
		if(commentInfoViewClickListener != null){
			commentInfoViewClickListener.onClickReloadComment();
		}else{
			mediator.onClickCommentReload(fldid,dataid);
			mediator.onRequestHideCommentWrite(fldid, dataid);
		}
	}
	
	void doAfterViews(){
		initMediator();
	}

	private void initMediator() {
		if(getContext() instanceof  CafeActivity ){
			mediator = ((CafeActivity)getContext()).getMediator();
		}
	}
	
	public void setCommentSize(String commentCount) {
		// Integer.parseInt throws NumberFormatException for non-numeric text. The label shows the
		// string unchanged, so "012" displays as 012 while totalSize becomes 12.
		totalSize = Integer.parseInt(commentCount);
		commentCnt.setText(commentCount);
	}
	
	public void setCommentSize(Comments comments) {
		totalSize = comments.totalSize;
		commentCnt.setText(totalSize + "");
	}
	
	public void setInfo(Article item) {
		dataid = item.getDataidToString();
		fldid = item.getFldid();
		setCommentSize(String.valueOf(item.getCommentCount()));
		
		initFont();
		setNewCommentAlarmIfNot(ArticleType.MEMO.isExternalArticle());
	}
	
	public void setInfo(Comments comments ,String fldtype,ArticleType type) {
		dataid = comments.article.getDataidToString();
		fldid = comments.article.getFldid();
		setCommentSize(String.valueOf(comments.totalSize));
		
		initFont();
		setNewCommentAlarmIfNot(type.isExternalArticle());
	}

    private void initFont() {
        FontUtil.gothamL(commentCnt);
    }
    
    private void setNewCommentAlarmIfNot(boolean isExternalArticle) {
        // External articles get neither the alarm icon nor click handlers, so both views stay
        // inactive for them.
        if (!isExternalArticle) {
            newCommentButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cmt_btn_alarm, 0, 0, 0);
            newCommentButton.setOnClickListener(new OnClickListener(){
                @Override
                public void onClick(View v) {
                    setNewComment();
                }
            });
            newCommentButtonLabel.setOnClickListener(new OnClickListener(){
                @Override
                public void onClick(View v) {
                    setNewComment();
                }
            });
        }
    }
    
    private void setNewComment() {
        if (commentInfoViewClickListener != null) {
            // Passes the button's current selected state. That state changes only through
            // newCommentAlarmButtonSelect, and the click itself doesn't toggle it.
            commentInfoViewClickListener.onClickNewCommentAlarm(newCommentButton.isSelected());
        } else {
            mediator.onClickNewCommentAlarm(fldid, dataid);
        }
        // The click is logged on both paths.
        TiaraUtil.click(getContext(), "CAFE|BOARD_GENERAL", "BOARD_VIEW", "comment_area new_comment_btn");
    }
    
    public void newCommentAlarmButtonSelect(boolean isSelect) {
        newCommentButton.setSelected(isSelect);
    }
    
    public void setCommentInfoViewClickListener(CommentInfoViewClickListener commentInfoViewClickListener) {
        this.commentInfoViewClickListener = commentInfoViewClickListener;
    }

    @Override
    public void onFinishInflate() {
        // Both build and XML inflation call this method, and the flag makes sure the layout is
        // inflated only once.
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.view_article_comment_info, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    private void afterSetContentView_() {
        newCommentButton = ((TextView) findViewById(R.id.view_article_comment_info_text_comment));
        newCommentButtonLabel = ((TextView) findViewById(R.id.view_article_comment_info_text_comment_label));
        commentReload = ((ImageButton) findViewById(R.id.view_article_comment_info_button_reload_comment));
        newCommentButton = ((TextView) findViewById(R.id.view_article_comment_info_text_comment));
        commentCnt = ((TextView) findViewById(R.id.view_article_comment_info_text_comment_cnt));
        View view = findViewById(R.id.view_article_comment_info_button_reload_comment);
        if (view != null) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickReloadComment();
                }
            });
        }
        // Runs after every view lookup, so the mediator is in place before any click can arrive.
        doAfterViews();
    }

    /**
     * A view made in code gets no inflation callback, so build calls onFinishInflate itself to
     * inflate the layout and bind the views.
     */
    public static ArticleCommentInfoView build(Context context) {
        ArticleCommentInfoView instance = new ArticleCommentInfoView(context);
        instance.onFinishInflate();
        return instance;
    }
    
}
