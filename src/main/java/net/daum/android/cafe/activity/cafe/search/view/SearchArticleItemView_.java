/*
 * Subclass that inflates item_search_article into the row and wires it. build creates an instance
 * and calls onFinishInflate itself. The mAlreadyInflated_ flag limits inflation and wiring to one
 * pass, even when onFinishInflate is called again. afterSetContentView_ looks up each child view
 * and the fragment, attaches the banner, comment and image click listeners, and ends with
 * doAfterViews. The fragment is looked up through the Context's support fragment manager, so it
 * stays null outside a FragmentActivity.
 */
package net.daum.android.cafe.activity.cafe.search.view;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.search.SearchArticleFragment;
import net.daum.android.cafe.widget.CommentButton;

public final class SearchArticleItemView_
    extends SearchArticleItemView
{

    /**
     * Guards against inflating the layout into this row twice.
     */
    private boolean mAlreadyInflated_ = false;
    private Context context_;

    public SearchArticleItemView_(Context context) {
        super(context);
        init_();
    }

    private void init_() {
        // Set after the super constructor, so the fragment lookup uses the same Context the row
        // was built with.
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

    private void afterSetContentView_() {
        comment = ((CommentButton) findViewById(R.id.item_article_commentbutton));
        keywordInfoLayout = ((SearchArticleKeywordInfo) findViewById(R.id.item_search_article_layout_keyword_info));
        image = ((ImageView) findViewById(R.id.item_article_image));
        subTitle = ((TextView) findViewById(R.id.item_article_text_sub_title));
        boardName = ((TextView) findViewById(R.id.item_article_text_board_name));
        extraTitle = ((TextView) findViewById(R.id.item_article_text_extra_title));
        title = ((TextView) findViewById(R.id.item_article_text_title));
        // Looked up once per row at inflation, not on each bind, so a recycled row keeps the
        // fragment it found first.
        fragment = ((SearchArticleFragment) findSupportFragmentByTag("SearchArticleFragment"));
        {
            View view = findViewById(R.id.item_search_article_layout_keyword_info);
            if (view!= null) {
                view.setOnClickListener(new android.view.View.OnClickListener(){

                    @Override
                    public void onClick(View view) {
                        onClickKeyword();
                    }

                }
                );
            }
        }
        {
            View view = findViewById(R.id.item_article_commentbutton);
            if (view!= null) {
                view.setOnClickListener(new android.view.View.OnClickListener(){

                    @Override
                    public void onClick(View view) {
                        onClickButtonComment();
                    }

                }
                );
            }
        }
        {
            View view = findViewById(R.id.item_article_image);
            if (view!= null) {
                view.setOnClickListener(new android.view.View.OnClickListener(){

                    @Override
                    public void onClick(View view) {
                        onClickImage();
                    }

                }
                );
            }
        }
        // Runs after every view is bound, so the orientation and background apply to a fully built
        // row.
        doAfterViews();
    }

    @Override
    public void onFinishInflate() {
        // Example: the first call inflates and wires the row and sets the flag. A second call
        // skips straight to the super call.
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.item_search_article, this);
            afterSetContentView_();
        }
        // Runs on every call, whether or not this pass inflated the layout.
        super.onFinishInflate();
    }

    public static SearchArticleItemView build(Context context) {
        SearchArticleItemView_ instance = new SearchArticleItemView_(context);
        // The row is created in code rather than from XML, so the inflate-and-wire step has to be
        // started here.
        instance.onFinishInflate();
        return instance;
    }

    private Fragment findSupportFragmentByTag(String tag) {
        // Returns null instead of failing when the Context has no support fragment manager.
        if (!(context_ instanceof FragmentActivity)) {
            return null;
        }
        FragmentActivity activity_ = ((FragmentActivity) context_);
        return activity_.getSupportFragmentManager().findFragmentByTag(tag);
    }

}
