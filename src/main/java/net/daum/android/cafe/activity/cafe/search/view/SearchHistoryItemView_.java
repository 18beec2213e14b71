/*
 * Builds and wires SearchHistoryItemView when it is created in code. build calls onFinishInflate
 * itself, because a view constructed in code is not inflated from XML. The first onFinishInflate
 * call inflates item_search_history into this row, then assigns the title, the clear button and
 * the fragment, and attaches the click listeners. mAlreadyInflated_ makes any later call skip that
 * work, so the layout is never added twice.
 */
package net.daum.android.cafe.activity.cafe.search.view;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.search.SearchArticleFragment;

public final class SearchHistoryItemView_
    extends SearchHistoryItemView
{

    private Context context_;
    /**
     * Set before inflating, so even a re-entrant call cannot inflate again.
     */
    private boolean mAlreadyInflated_ = false;

    public SearchHistoryItemView_(Context context) {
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
        titleText = ((TextView) findViewById(R.id.item_search_history_text_title));
        clearButton = ((ImageButton) findViewById(R.id.item_search_history_button_clear));
        // Looked up once per row; it stays null if the activity is not a FragmentActivity or the
        // fragment is not attached, and setTitle then skips every bind.
        fragment = ((SearchArticleFragment) findSupportFragmentByTag("SearchArticleFragment"));
        {
            View view = findViewById(R.id.item_search_history_button_clear);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        onClickClearButton();
                    }

                });
            }
        }
        {
            View view = findViewById(R.id.item_search_history_text_title);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        onClickItem();
                    }

                });
            }
        }
    }

    /**
     * The inflate call adds the layout's children to this view, and the field lookups below depend
     * on those children.
     */
    public void onFinishInflate() {
        if (!mAlreadyInflated_) {
            mAlreadyInflated_ = true;
            inflate(getContext(), R.layout.item_search_history, this);
            afterSetContentView_();
        }
        super.onFinishInflate();
    }

    /**
     * Returns the base type so callers stay independent of this subclass.
     */
    public static SearchHistoryItemView build(Context context) {
        SearchHistoryItemView_ instance = new SearchHistoryItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Returns null instead of failing for contexts without a support fragment manager.
     */
    private Fragment findSupportFragmentByTag(String tag) {
        if (!(context_ instanceof FragmentActivity)) {
            return null;
        }
        FragmentActivity fragmentActivity = ((FragmentActivity) context_);
        return fragmentActivity.getSupportFragmentManager().findFragmentByTag(tag);
    }

}
