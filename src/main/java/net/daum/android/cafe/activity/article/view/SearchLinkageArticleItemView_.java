/*
 * Inflates the search result row layout into itself on the first onFinishInflate, binds the title
 * and comment count fields, and routes clicks on the image, the comment button and the whole item
 * to the parent's handlers before calling doAfterViews. Only a context constructor exists, and
 * build is the path lists use to obtain a ready row.
 */
package net.daum.android.cafe.activity.article.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class SearchLinkageArticleItemView_
    extends SearchLinkageArticleItemView
{

    /**
     * Keeps onFinishInflate from inflating the row layout a second time when both build and the
     * framework call it.
     */
    private boolean mAlreadyInflated_ = false;

    private Context context_;

    public SearchLinkageArticleItemView_(Context context) {
        super(context);
        init_();
    }

    private void init_() {
        context_ = getContext();
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

    private void afterSetContentView_() {
        title = ((TextView) findViewById(R.id.item_article_text_title));
        cmtcnt = ((TextView) findViewById(R.id.item_article_text_cmt));
        {
            // Listeners are attached only to views the layout contains; each handler reads the
            // position tag that bind sets.
            View view = findViewById(R.id.item_article_image);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        onClickImage();
                    }

                }
                );
            }
        }
        {
            View view = findViewById(R.id.item_article_commentbutton);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        onClickButtonComment();
                    }

                }
                );
            }
        }
        {
            View view = findViewById(R.id.item_board_article);
            if (view!= null) {
                view.setOnClickListener(new OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        onClickItem();
                    }

                }
                );
            }
        }
        // Called last because it sets padding, height and background on the row whose children are
        // now attached.
        doAfterViews();
    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.item_search_all_article, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    /**
     * Calls onFinishInflate itself, since a view made in code is not inflated from XML.
     */
    public static SearchLinkageArticleItemView build(Context context) {
        SearchLinkageArticleItemView_ instance = new SearchLinkageArticleItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

}
