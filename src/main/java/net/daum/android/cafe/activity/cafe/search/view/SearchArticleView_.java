/*
 * Finds the views, the fragment and the click handlers that SearchArticleView declares, and
 * creates its helper objects for a given context. getInstance_ and rebind store the context and
 * run init_. init_ sets activity when the context is a CafeActivity and creates the search history
 * view and the result list adapter. afterSetContentView_ must be called after the activity's
 * content view exists, because every lookup goes through the activity's view tree. It then passes
 * the call on to the history view and the adapter, and finally calls doAfterViews. With a context
 * that is not an Activity it does nothing at all.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.search.SearchArticleFragment;
import net.daum.android.cafe.activity.cafe.search.adapter.SearchArticleListAdapter_;
import net.daum.android.cafe.widget.ClearableEditText;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.list.MoreListView;

public final class SearchArticleView_
    extends SearchArticleView
{

    /**
     * The context every lookup goes through; findViewById casts it to Activity without a check, so
     * lookups need an Activity context.
     */
    private Context context_;

    /**
     * Private, so instances come only from getInstance_.
     */
    private SearchArticleView_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Assigns fields first and runs hooks last, so each later step can rely on every field set
     * above it.
     */
    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            headContentButton = ((Button) findViewById(R.id.fragment_search_button_head_content));
            selectBoardButton = ((Button) findViewById(R.id.fragment_search_cafe_article_button_select_board));
            writerSearchButton = ((Button) findViewById(R.id.fragment_search_cafe_article_button_writer));
            listView = ((MoreListView) findViewById(R.id.fragment_search_cafe_article_list_search_result));
            keywordSearchEditText = ((ClearableEditText) findViewById(R.id.fragment_search_cafe_article_clear_edit_keyword_search));
            keywordSearchButton = ((ImageButton) findViewById(R.id.fragment_search_cafe_article_button_keyword_search));
            selectBoardWrapLayout = ((LinearLayout) findViewById(R.id.fragment_search_cafe_article_layout_select_board));
            resultCountText = ((TextView) findViewById(R.id.fragment_search_cafe_article_text_result_count));
            errorLayoutWrapper = ((LinearLayout) findViewById(R.id.fragment_search_error_layout_wrapper));
            errorLayout = ((ErrorLayout) findViewById(R.id.fragment_search_error_layout));
            cafeLayout = ((CafeLayout) findViewById(R.id.cafe_layout));
            titleSearchButton = ((Button) findViewById(R.id.fragment_search_cafe_article_button_onlytitle));
            searchBoxLayout = ((LinearLayout) findViewById(R.id.fragment_search_cafe_article_layout_search_box));
            subjectSearchButton = ((Button) findViewById(R.id.fragment_search_cafe_article_button_subject));
            sortTypeButton = ((Button) findViewById(R.id.fragment_search_button_sort_type));
            resultLayout = ((RelativeLayout) findViewById(R.id.fragment_search_cafe_article_layout_result));
            // Null when the context is not a FragmentActivity or no fragment with this tag is
            // attached yet.
            fragment = ((SearchArticleFragment) findSupportFragmentByTag("SearchArticleFragment"));
            {
                // The subject, title-only and writer buttons share selectSearchType and pass the
                // clicked view, which is how the handler tells the three apart.
                View view = findViewById(R.id.fragment_search_cafe_article_button_subject);
                if (view!= null) {
                    view.setOnClickListener(new View.OnClickListener() {


                        public void onClick(View view) {
                            selectSearchType(view);
                        }

                    });
                }
            }
            {
                View view = findViewById(R.id.fragment_search_cafe_article_button_onlytitle);
                if (view!= null) {
                    view.setOnClickListener(new View.OnClickListener() {


                        public void onClick(View view) {
                            selectSearchType(view);
                        }

                    });
                }
            }
            {
                View view = findViewById(R.id.fragment_search_cafe_article_button_writer);
                if (view!= null) {
                    view.setOnClickListener(new View.OnClickListener() {


                        public void onClick(View view) {
                            selectSearchType(view);
                        }

                    });
                }
            }
            {
                // Each listener is attached only if the view exists in the current layout; a
                // missing id leaves that button without a handler and raises no error.
                View view = findViewById(R.id.fragment_search_button_head_content);
                if (view!= null) {
                    view.setOnClickListener(new View.OnClickListener() {


                        public void onClick(View view) {
                            selectHeadContSearch();
                        }

                    });
                }
            }
            {
                View view = findViewById(R.id.fragment_search_cafe_article_button_keyword_search);
                if (view!= null) {
                    view.setOnClickListener(new View.OnClickListener() {


                        public void onClick(View view) {
                            search();
                        }

                    });
                }
            }
            {
                View view = findViewById(R.id.fragment_search_button_sort_type);
                if (view!= null) {
                    view.setOnClickListener(new View.OnClickListener() {


                        public void onClick(View view) {
                            saveOrderType();
                        }

                    });
                }
            }
            {
                View view = findViewById(R.id.fragment_search_cafe_article_button_select_board);
                if (view!= null) {
                    view.setOnClickListener(new View.OnClickListener() {


                        public void onClick(View view) {
                            showBoardListPopup();
                        }

                    });
                }
            }
            ((SearchArticleHistoryView_) searchArticleHistoryView).afterSetContentView_();
            ((SearchArticleListAdapter_) adapter).afterSetContentView_();
            // Called after the history view and adapter have wired themselves, so doAfterViews
            // sees all of them ready.
            doAfterViews();
        }
    }

    /**
     * Searches the whole activity layout, not a subtree, so ids must be unique within the
     * activity.
     */
    public View findViewById(int id) {
        Activity activity_ = ((Activity)(context_));
        return activity_.findViewById(id);
    }

    /**
     * Creates a new history view and a new adapter on every call, so a second call replaces the
     * old ones. activity is set only for a CafeActivity; any other context leaves it unchanged.
     */
    private void init_() {
        if (context_ instanceof Activity) {
            Activity context_ = ((Activity)(this.context_));
            ;
        }
        if (context_ instanceof CafeActivity) {
            activity = ((CafeActivity)context_);
        }
        searchArticleHistoryView = SearchArticleHistoryView_.getInstance_(context_);
        adapter = SearchArticleListAdapter_.getInstance_(context_);
    }

    public static SearchArticleView_ getInstance_(Context context) {
        return new SearchArticleView_(context);
    }

    /**
     * Because init_ builds new helpers, afterSetContentView_ must run again after rebind, or the
     * new history view and adapter stay unwired.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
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
