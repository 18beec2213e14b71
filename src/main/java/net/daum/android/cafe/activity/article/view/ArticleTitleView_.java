/*
 * Makes `ArticleTitleView` usable. The subclass inflates the title layout into itself, fills the
 * parent's view fields with `findViewById`, and attaches click listeners that forward to the
 * parent's handlers. Construction loads the comment-count drawable. `onFinishInflate` then does
 * the inflating and binding once, and the `build` factories call it directly so that views created
 * in code are bound as well. A caller must get a bound instance this way before calling `render`
 * or the count setters.
 */
package net.daum.android.cafe.activity.article.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class ArticleTitleView_ extends ArticleTitleView {
	private Context context_;
	/**
	 * Guards against inflating the layout twice when `onFinishInflate` is reached both by `build`
	 * and by the framework.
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

	/**
	 * Runs in each constructor after the parent's own initialisation.
	 */
	@SuppressWarnings("unused")
	private void init_() {
		context_ = getContext();
		if (context_ instanceof Activity) {
			Activity activity = ((Activity) context_);
		}

		// Loads the drawable the parent declares as `cmtCnt`.
		cmtCnt = context_.getResources().getDrawable(
				R.drawable.board_ico_cmt_count);

	}

	/**
	 * Must run after the layout is inflated, since every lookup searches this view's children.
	 * Before it runs, the parent's view fields are null.
	 */
	private void afterSetContentView_() {
		this.qnaProfileUserName = (TextView) findViewById(R.id.view_qna_article_title_text_user_name);
		this.qnaCmtText = (TextView) findViewById(R.id.view_qna_article_title_text_cmt);
		this.starRateWrap = (LinearLayout) findViewById(R.id.view_qna_article_layout_rate_stars);
		this.userName = (TextView) findViewById(R.id.view_article_title_text_user_name);
		this.profileLayout = (RelativeLayout) findViewById(R.id.view_qna_article_layout_profile);
		this.seachinfoLayout = (LinearLayout) findViewById(R.id.view_article_layout_seachinfo);
		this.info = (TextView) findViewById(R.id.view_article_title_text_info);
		this.titleLayout = (RelativeLayout) findViewById(R.id.view_article_layout_title);
		this.name = (TextView) findViewById(R.id.view_article_title_text_name);
		this.cafeName = (TextView) findViewById(R.id.view_article_title_text_board_name);
		this.comment = (Button) findViewById(R.id.view_article_title_button_comment_cnt);
		this.qnaProfile = (ImageView) findViewById(R.id.view_qna_article_title_button_profile_img);
		this.qnaProfileExtInfo = (TextView) findViewById(R.id.view_qna_article_title_text_info);
		this.rateLayout = (RelativeLayout) findViewById(R.id.view_qna_article_layout_rate);
		this.profile = (ImageView) findViewById(R.id.view_article_title_button_profile_img);
		View view = findViewById(R.id.view_article_title_text_info);

		// Each listener is attached only if its view exists in the layout, so a missing id is
		// skipped rather than failing.
		if (view != null) {
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					ArticleTitleView_.this.onClickInfo();
				}
			});
		}

		view = findViewById(R.id.view_article_title_button_comment_cnt);

		if (view != null) {
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					ArticleTitleView_.this.onClickCommentCnt(view);
				}
			});
		}

		view = findViewById(R.id.view_article_title_text_board_name);

		if (view != null) {
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					ArticleTitleView_.this.onClickBoardName(view);
				}
			});
		}

		view = findViewById(R.id.view_article_title_text_user_name);

		if (view != null) {
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					ArticleTitleView_.this.onClickName();
				}
			});
		}

		view = findViewById(R.id.view_qna_article_title_text_user_name);

		if (view != null) {
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					ArticleTitleView_.this.onClickName();
				}
			});
		}

		view = findViewById(R.id.view_article_title_button_profile_img);

		if (view != null) {
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					ArticleTitleView_.this.onClickProfile();
				}
			});
		}

		view = findViewById(R.id.view_qna_article_title_button_profile_img);

		if (view != null) {
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					ArticleTitleView_.this.onClickProfile();
				}
			});
		}

	}

	/**
	 * Inflates and binds on the first call only, then always calls the parent's implementation.
	 */
	@Override
	public void onFinishInflate() {
		// Inflating before binding matters: `afterSetContentView_` finds views only among children
		// that already exist.
		if (!mAlreadyInflated_) {
			mAlreadyInflated_ = true;
			inflate(getContext(), R.layout.view_article_title, this);
			afterSetContentView_();
		}
		super.onFinishInflate();
	}

	/**
	 * A view built with `new` is not inflated from XML, so `onFinishInflate` is called here by
	 * hand to inflate and bind it before it is returned.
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
