/*
 * Builds a keyword info view for article search by inflating its layout into itself, binding the
 * title text, then running the superclass hook doAfterViews. Every constructor only stores the
 * context, and the layout work waits for onFinishInflate. The framework calls onFinishInflate
 * after XML inflation, and the build factories call it themselves for views made in code.
 */
package net.daum.android.cafe.activity.cafe.search.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class SearchArticleKeywordInfo_
        extends SearchArticleKeywordInfo {

    /**
     * Set on the first onFinishInflate so a repeated call never inflates the layout or rebinds the
     * views a second time.
     */
    private boolean mAlreadyInflated_ = false;

    private Context context_;

    public SearchArticleKeywordInfo_(Context context) {
        super(context);
        init_();
    }

    public SearchArticleKeywordInfo_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public SearchArticleKeywordInfo_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

    private void afterSetContentView_() {
        // Works only after the inflate call has added the layout's children to this view.
        keywordInfoTitle = (TextView) findViewById(R.id.itme_search_article_keyword_info_text_title);
        doAfterViews();
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            // Passing this as the root attaches the layout's children directly under this view.
            inflate(getContext(), R.layout.view_search_article_keyword_info, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    public static SearchArticleKeywordInfo build(Context context) {
        SearchArticleKeywordInfo_ instance = new SearchArticleKeywordInfo_(context);
        // A view made in code gets no XML inflation pass, so this call supplies the layout and
        // binding before the view is returned.
        instance.onFinishInflate();
        return instance;
    }

    public static SearchArticleKeywordInfo build(Context context, AttributeSet attrs) {
        SearchArticleKeywordInfo_ instance = new SearchArticleKeywordInfo_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static SearchArticleKeywordInfo build(Context context, AttributeSet attrs, int defStyle) {
        SearchArticleKeywordInfo_ instance = new SearchArticleKeywordInfo_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

}
