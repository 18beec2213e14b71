/*
 * Subclass that does by hand the binding the parent's annotations declare. The constructor stores
 * the context, takes it as the CafeActivity when it is one, and creates the adapter.
 * afterSetContentView_ must come after the activity's content view is set: it finds the views and
 * fragment, wires the three button clicks to search and selectSearchType, binds the adapter, and
 * then runs doAfterViews.
 */
package net.daum.android.cafe.activity.cafe.search.view;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.search.SearchMemoArticleFragment;
import net.daum.android.cafe.view.base.BaseArrayAdapter_;
import net.daum.android.cafe.widget.ClearableEditText;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.list.MoreListView;

public final class SearchMemoArticleView_
    extends SearchMemoArticleView
{

    private Context context_;

    /**
     * Private, so getInstance_ is the only way to create one.
     */
    private SearchMemoArticleView_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // With a context that is not an Activity, nothing is bound and doAfterViews never runs, so
        // the view fields stay null.
        if (context_ instanceof Activity) {
            errorLayoutWrapper = ((LinearLayout) findViewById(R.id.fragment_search_error_layout_wrapper));
            cafeLayout = ((CafeLayout) findViewById(R.id.cafe_layout));
            errorLayout = ((ErrorLayout) findViewById(R.id.fragment_search_error_layout));
            contentSearchButton = ((Button) findViewById(R.id.fragment_search_cafe_memo_article_button_content));
            listView = ((MoreListView) findViewById(R.id.fragment_search_cafe_memo_article_list_search_result));
            keywordSearchButton = ((ImageButton) findViewById(R.id.fragment_search_cafe_memo_article_button_keyword_search));
            writerSearchButton = ((Button) findViewById(R.id.fragment_search_cafe_memo_article_button_writer));
            keywordSearchEditText = ((ClearableEditText) findViewById(R.id.fragment_search_cafe_memo_article_clear_edit_keyword_search));
            // Null unless the context is a FragmentActivity holding a fragment with this tag.
            fragment = ((SearchMemoArticleFragment) findSupportFragmentByTag("SearchMemoArticleFragment"));
            {
                View view = findViewById(R.id.fragment_search_cafe_memo_article_button_keyword_search);
                // A button missing from the layout simply gets no click handler.
                if (view!= null) {
                    view.setOnClickListener(new View.OnClickListener() {


                        public void onClick(View view) {
                            SearchMemoArticleView_.this.search();
                        }

                    }
                    );
                }
            }
            {
                View view = findViewById(R.id.fragment_search_cafe_memo_article_button_content);
                if (view!= null) {
                    view.setOnClickListener(new View.OnClickListener() {


                        public void onClick(View view) {
                            SearchMemoArticleView_.this.selectSearchType(view);
                        }

                    }
                    );
                }
            }
            {
                View view = findViewById(R.id.fragment_search_cafe_memo_article_button_writer);
                if (view!= null) {
                    view.setOnClickListener(new View.OnClickListener() {


                        public void onClick(View view) {
                            SearchMemoArticleView_.this.selectSearchType(view);
                        }

                    }
                    );
                }
            }
            ((BaseArrayAdapter_) adapter).afterSetContentView_();
            doAfterViews();
        }
    }

    /**
     * Casts the context to Activity without a check; in this class it is only reached under the
     * Activity check in afterSetContentView_.
     */
    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity context_ = ((Activity) this.context_);
        }
        // activity stays null for other contexts, so the parent's TiaraUtil calls and keyboard
        // code would receive null.
        if (context_ instanceof CafeActivity) {
            activity = ((CafeActivity) context_);
        }
        // Each call creates a fresh adapter, so rebind drops all listed rows.
        adapter = BaseArrayAdapter_.getInstance_(context_);
    }

    public static SearchMemoArticleView_ getInstance_(Context context) {
        return new SearchMemoArticleView_(context);
    }

    /**
     * Swaps the context and rebuilds the activity and adapter; the views are not looked up again
     * until afterSetContentView_ runs again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Looks up by tag in the support fragment manager.
     */
    private Fragment findSupportFragmentByTag(String tag) {
        Fragment fragment;
        if (!(context_ instanceof FragmentActivity)) {
            fragment = null;
        } else {
            FragmentActivity activity_ = ((FragmentActivity) context_);
            fragment = activity_.getSupportFragmentManager().findFragmentByTag(tag);
        }
        return fragment;
    }

}
