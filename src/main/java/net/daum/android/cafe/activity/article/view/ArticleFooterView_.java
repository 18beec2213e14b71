/*
 * Wires an ArticleFooterView to its layout: inflates view_article_footer into itself once, looks
 * up every child view into fields declared by ArticleFooterView, and fetches the
 * "ArticlePageFragment" fragment from the hosting activity. Each constructor first caches the
 * context through init_, because the fragment lookup later depends on it. onFinishInflate then
 * inflates the layout and runs afterSetContentView_, which assigns the fields, attaches click
 * listeners that forward to the parent's handlers, and finally calls doAfterViews. The static
 * build methods drive the same path for views created in code rather than from XML.
 */
package net.daum.android.cafe.activity.article.view;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import android.view.View;

import net.daum.android.cafe.R;

public final class ArticleFooterView_
    extends ArticleFooterView
{

    private android.content.Context context_;
    /**
     * Guards onFinishInflate so the layout is inflated and bound only once, even if build calls it
     * and the framework calls it again later.
     */
    private boolean mAlreadyInflated_ = false;

    public ArticleFooterView_(android.content.Context context) {
        super(context);
        init_();
    }

    public ArticleFooterView_(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ArticleFooterView_(android.content.Context context, android.util.AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_() {
        // Cached here so findSupportFragmentByTag can reach the activity's fragment manager.
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

    /**
     * Only meaningful after the layout has been inflated into this view; before that, each
     * findViewById below would return null.
     */
    private void afterSetContentView_() {
        prevName = ((android.widget.TextView) findViewById(R.id.view_article_footer_text_prev));
        prevBelowLine = findViewById(R.id.view_article_footer_prev_below_line);
        goCafeBtn = ((android.widget.Button) findViewById(R.id.view_article_footer_button_go_cafe));
        nextName = ((android.widget.TextView) findViewById(R.id.view_article_footer_text_next));
        submit = ((android.widget.Button) findViewById(R.id.view_article_footer_write_button_submit));
        prev = ((android.widget.LinearLayout) findViewById(R.id.view_article_footer_layout_prev));
        linkageLayout = ((net.daum.android.cafe.widget.MultiItemLayout) findViewById(R.id.view_article_footer_layout_linkage_contents));
        commentWriteLayout = ((android.widget.RelativeLayout) findViewById(R.id.view_article_footer_layout_cmt_input));
        articleCommentsLayout = ((android.widget.LinearLayout) findViewById(R.id.view_article_footer_write_comment));
        next = ((android.widget.LinearLayout) findViewById(R.id.view_article_footer_layout_next));
        navibarBelowLine = findViewById(R.id.view_article_footer_line_below);
        writeCommentsButtonLabel = ((android.widget.TextView) findViewById(R.id.view_article_footer_btn_goto_comment_label));
        prevCommentCountText = ((android.widget.TextView) findViewById(R.id.view_article_footer_text_prev_comment_count));
        nextCommentCountText = ((android.widget.TextView) findViewById(R.id.view_article_footer_text_next_comment_count));
        writeForm = ((android.widget.TextView) findViewById(R.id.view_article_footer_write_text_comment));
        favInfo = ((android.widget.LinearLayout) findViewById(R.id.view_article_footer_layout_fav_info));
        prevLabel = ((android.widget.TextView) findViewById(R.id.view_article_footer_layout_prev_label));
        noCommentsLabel = ((android.widget.TextView) findViewById(R.id.view_article_footer_no_comments_header));
        nextLabel = ((android.widget.TextView) findViewById(R.id.view_article_footer_layout_next_label));
        // Stays null when the context is not a FragmentActivity or when no fragment carries the
        // tag "ArticlePageFragment".
        rootFragment = ((net.daum.android.cafe.activity.article.ArticlePageFragment) findSupportFragmentByTag("ArticlePageFragment"));
        {
            // Each listener below is attached only if its id exists in the inflated layout, so a
            // view missing from the layout is skipped rather than causing a crash.
            View view = this.findViewById(R.id.view_article_footer_btn_goto_comment);
            if (view!= null) {
                view.setOnClickListener(new android.view.View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ArticleFooterView_ .this.onRequestOpenWriteComment();
                    }

                }
                );
            }
        }
        {
            View view = this.findViewById(R.id.view_article_footer_write_button_submit);
            if (view!= null) {
                view.setOnClickListener(new android.view.View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ArticleFooterView_ .this.onClickSubmit();
                    }

                }
                );
            }
        }
        {
            View view = this.findViewById(R.id.view_article_footer_layout_cmt_input);
            if (view!= null) {
                view.setOnClickListener(new android.view.View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ArticleFooterView_ .this.onClickCommentWriteView(view);
                    }

                }
                );
            }
        }
        {
            View view = this.findViewById(R.id.view_article_footer_button_go_cafe);
            if (view!= null) {
                view.setOnClickListener(new android.view.View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ArticleFooterView_ .this.onRequestGoCafeHome();
                    }

                }
                );
            }
        }
        {
            View view = this.findViewById(R.id.view_article_footer_layout_next);
            if (view!= null) {
                view.setOnClickListener(new android.view.View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ArticleFooterView_ .this.onClickNext();
                    }

                }
                );
            }
        }
        {
            View view = this.findViewById(R.id.view_article_footer_layout_prev);
            if (view!= null) {
                view.setOnClickListener(new android.view.View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        ArticleFooterView_ .this.onClickPrev();
                    }

                }
                );
            }
        }
        // Runs last, so doAfterViews sees every field and listener already set.
        doAfterViews();
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            // Passing this as the root attaches the layout's children directly to this view.
            inflate(getContext(), R.layout.view_article_footer, this);
            afterSetContentView_();
        }
        // The parent's onFinishInflate runs on every call, including repeat calls that skip the
        // inflation.
        super.onFinishInflate();
    }

    /**
     * A view built in code never goes through XML inflation, so onFinishInflate is called here
     * directly to inflate and bind the layout before the instance is returned.
     */
    public static ArticleFooterView build(android.content.Context context) {
        ArticleFooterView_ instance = new ArticleFooterView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static ArticleFooterView build(android.content.Context context, android.util.AttributeSet attrs) {
        ArticleFooterView_ instance = new ArticleFooterView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static ArticleFooterView build(android.content.Context context, android.util.AttributeSet attrs, int defStyle) {
        ArticleFooterView_ instance = new ArticleFooterView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Returns null when the cached context is not a FragmentActivity, for example when the view
     * was built with an application context.
     */
    private androidx.fragment.app.Fragment findSupportFragmentByTag(String tag) {
        androidx.fragment.app.Fragment fragment_ = null;
        if (context_ instanceof FragmentActivity) {
            fragment_ = ((FragmentActivity) context_).getSupportFragmentManager().findFragmentByTag(tag);
        }
        return fragment_;
    }

}
