/*
 * Inflates the article title layout into this view, binds its child views to the inherited fields,
 * and sends clicks on the profile image, user name, info, board name and comment count to the
 * parent's handlers. Each constructor loads the comment-count drawable. The first onFinishInflate
 * call then inflates and binds the layout, guarded by a flag. The static build methods call
 * onFinishInflate themselves, so views created in code get the same wiring as views inflated from
 * XML.
 */
package net.daum.android.cafe.activity.lagacyarticle.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class ArticleTitleView_
        extends ArticleTitleView {


    /**
     * Cached from getContext() in init_ and not reassigned afterwards.
     */
    private Context context_;

    /**
     * Set on the first onFinishInflate call, so later calls skip inflating view_article_title
     * again; a second inflate would add another copy of the children under this layout.
     */
    private boolean mAlreadyInflated_ = false;

    public ArticleTitleView_(Context context) {
        super(context);
        init_();
    }

    public ArticleTitleView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }


    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
        // Loaded in the constructor, so the comment-count drawable is available before the layout
        // is inflated or any data is rendered.
        cmtCnt = context_.getResources().getDrawable(R.drawable.board_ico_cmt_count);
    }

    /**
     * Must run only after the layout is inflated, because each findViewById here searches this
     * view's children; an id missing from the layout yields null, which is why every listener
     * assignment below is guarded.
     */
    private void afterSetContentView_() {
        qnaProfileExtInfo = (TextView) findViewById(R.id.view_qna_article_title_text_info);
        rateLayout = (RelativeLayout) findViewById(R.id.view_qna_article_layout_rate);
        userName = (TextView) findViewById(R.id.view_article_title_text_user_name);
        qnaCmtText = (TextView) findViewById(R.id.view_qna_article_title_text_cmt);
        titleLayout = (RelativeLayout) findViewById(R.id.view_article_layout_title);
        comment = (TextView) findViewById(R.id.view_article_title_button_comment_cnt);
        profileLayout = (RelativeLayout) findViewById(R.id.view_qna_article_layout_profile);
        info = (TextView) findViewById(R.id.view_article_title_text_info);
        cafeName = (TextView) findViewById(R.id.view_article_title_text_board_name);
        starRateWrap = (LinearLayout) findViewById(R.id.view_qna_article_layout_rate_stars);
        name = (TextView) findViewById(R.id.view_article_title_text_name);
        profile = (ImageView) findViewById(R.id.view_article_title_button_profile_img);
        qnaProfileUserName = (TextView) findViewById(R.id.view_qna_article_title_text_user_name);
        qnaProfile = (ImageView) findViewById(R.id.view_qna_article_title_button_profile_img);
        // One local variable is reused for each clickable view in turn; each view is looked up
        // again by id and gets a listener only when found.
        View view_article_title_button_profile_img = findViewById(R.id.view_article_title_button_profile_img);
        if (view_article_title_button_profile_img != null) {
            view_article_title_button_profile_img.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArticleTitleView_.this.onClickProfile();
                }
            });
        }
        // The regular and QnA profile images both call onClickProfile, so either layout variant
        // opens the same profile action.
        view_article_title_button_profile_img = findViewById(R.id.view_qna_article_title_button_profile_img);
        if (view_article_title_button_profile_img != null) {
            view_article_title_button_profile_img.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArticleTitleView_.this.onClickProfile();
                }
            });
        }
        view_article_title_button_profile_img = findViewById(R.id.view_article_title_text_info);
        if (view_article_title_button_profile_img != null) {
            view_article_title_button_profile_img.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArticleTitleView_.this.onClickInfo();
                }
            });
        }
        // Board name and comment count pass the clicked view to their handlers; the other handlers
        // take no arguments.
        view_article_title_button_profile_img = findViewById(R.id.view_article_title_text_board_name);
        if (view_article_title_button_profile_img != null) {
            view_article_title_button_profile_img.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArticleTitleView_.this.onClickBoardName(v);
                }
            });
        }
        view_article_title_button_profile_img = findViewById(R.id.view_article_title_text_user_name);
        if (view_article_title_button_profile_img != null) {
            view_article_title_button_profile_img.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArticleTitleView_.this.onClickName();
                }
            });
        }
        // The QnA user-name view shares onClickName with the regular user-name view above.
        view_article_title_button_profile_img = findViewById(R.id.view_qna_article_title_text_user_name);
        if (view_article_title_button_profile_img != null) {
            view_article_title_button_profile_img.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArticleTitleView_.this.onClickName();
                }
            });
        }
        view_article_title_button_profile_img = findViewById(R.id.view_article_title_button_comment_cnt);
        if (view_article_title_button_profile_img != null) {
            view_article_title_button_profile_img.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArticleTitleView_.this.onClickCommentCnt(v);
                }
            });
        }
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;

            // Passing this as the root attaches the layout's children directly under this view.
            inflate(getContext(), R.layout.view_article_title, this);
            afterSetContentView_();
        }
        // The super call sits outside the guard, so it runs on every call, including repeated
        // ones.
        super.onFinishInflate();
    }

    /**
     * The constructor does not inflate anything, so build calls onFinishInflate to inflate and
     * bind the layout before returning the instance as the base type.
     */
    public static ArticleTitleView build(Context context) {
        ArticleTitleView_ instance = new ArticleTitleView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static ArticleTitleView build(Context context, AttributeSet attrs) {
        ArticleTitleView_ instance = new ArticleTitleView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

}
