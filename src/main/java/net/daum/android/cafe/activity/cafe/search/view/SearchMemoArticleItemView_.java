/*
 * Builds and wires SearchMemoArticleItemView when it is created in code. build calls
 * onFinishInflate directly, since a row made in code is not inflated from XML. The first call
 * inflates item_search_memo_article into this row, assigns the views and the fragment, attaches
 * the banner click listener and then runs doAfterViews. mAlreadyInflated_ makes later calls skip
 * all of this, so the layout is added only once.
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
import net.daum.android.cafe.activity.cafe.search.SearchMemoArticleFragment;
import net.daum.android.cafe.widget.CommentButton;

public final class SearchMemoArticleItemView_
    extends SearchMemoArticleItemView
{

    private Context context_;
    /**
     * Set before inflating, so any later onFinishInflate skips the inflate and the lookups.
     */
    private boolean mAlreadyInflated_ = false;

    public SearchMemoArticleItemView_(Context context) {
        super(context);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity context_ = ((Activity) this.context_);
            ;
        }
    }

    private void afterSetContentView_() {
        keywordInfoLayout = ((SearchArticleKeywordInfo) findViewById(R.id.item_search_memo_layout_keyword_info));
        extraTitle = ((TextView) findViewById(R.id.item_memo_article_text_extra_title));
        image = ((ImageView) findViewById(R.id.item_memo_article_image));
        comment = ((CommentButton) findViewById(R.id.item_memo_article_commentbutton));
        title = ((TextView) findViewById(R.id.item_memo_article_text_title));
        // Null when the context is not a FragmentActivity or no fragment with this tag is
        // attached.
        fragment = ((SearchMemoArticleFragment) findSupportFragmentByTag("SearchMemoArticleFragment"));
        {
            View view = findViewById(R.id.item_search_memo_layout_keyword_info);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        onClickKeyword();
                    }

                });
            }
        }
        // Last step, so the base class hook runs on a row whose views are all assigned.
        doAfterViews();
    }

    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            // Adds the layout's children under this view; the lookups above need them.
            inflate(getContext(), R.layout.item_search_memo_article, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    /**
     * Returns the base type, which is what the builder in the base class hands to adapters.
     */
    public static SearchMemoArticleItemView build(Context context) {
        SearchMemoArticleItemView_ instance = new SearchMemoArticleItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Returns null instead of failing when the context has no support fragment manager.
     */
    private Fragment findSupportFragmentByTag(String tag) {
        if (!(context_ instanceof FragmentActivity)) {
            return null;
        }
        FragmentActivity fragmentActivity = ((FragmentActivity) context_);
        return fragmentActivity.getSupportFragmentManager().findFragmentByTag(tag);
    }

}
