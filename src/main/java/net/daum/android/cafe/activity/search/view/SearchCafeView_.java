/*
 * Binds a SearchCafeView to the context that hosts it. Construction or rebind records the context,
 * keeps it as the activity when it is a SearchCafeActivity, and creates a new adapter. Once the
 * activity's layout exists, afterSetContentView_ looks up each widget by id and wires the
 * group-code button to goCafe, the keyword button to sendQuery and list item taps to cafeClick. It
 * then finishes the adapter's own view setup and calls doAfterViews. The order matters:
 * getInstance_ or rebind comes first, then afterSetContentView_ after the content view is set,
 * because the lookups need the views in place.
 */
package net.daum.android.cafe.activity.search.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.search.SearchCafeActivity;
import net.daum.android.cafe.model.search.SearchCafe;
import net.daum.android.cafe.view.base.BaseArrayAdapter_;
import net.daum.android.cafe.widget.ClearableEditText;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.list.MoreListView;

public final class SearchCafeView_
    extends SearchCafeView
{

    /**
     * Context passed at construction or rebind; findViewById and every instanceof check read it,
     * so rebind changes which activity the views are found in.
     */
    private Context context_;

    private SearchCafeView_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * The only way to create an instance; each call builds a new object rather than returning a
     * shared one.
     */
    public static SearchCafeView_ getInstance_(Context context) {
        return new SearchCafeView_(context);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
        // The activity field is assigned only for a SearchCafeActivity context; for any other
        // context it keeps its previous value.
        if (context_ instanceof SearchCafeActivity) {
            activity = ((SearchCafeActivity) context_);
        }
        // A new adapter is made on every init_, so rebind replaces the previous adapter.
        adapter = BaseArrayAdapter_.getInstance_(context_);
    }

    /**
     * Reruns the constructor's setup against a new context; afterSetContentView_ has to be called
     * again to look up widgets and attach listeners in that context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // Nothing is bound unless the context is an Activity, because findViewById casts the
        // context to Activity and would throw ClassCastException otherwise.
        if (context_ instanceof Activity) {
            keywordSearchEditText = ((ClearableEditText) findViewById(R.id.activity_search_cafe_clear_edit_keyword_search));
            grpcodeButton = ((ImageButton) findViewById(R.id.activity_search_cafe_button_grpcode));
            grpcodeWrap = ((LinearLayout) findViewById(R.id.activity_search_cafe_grpcode_wrap));
            errorLayout = ((ErrorLayout) findViewById(R.id.activity_search_cafe_error_layout));
            resultCountText = ((TextView) findViewById(R.id.activity_search_cafe_text_result_count));
            keywordSearchButton = ((ImageButton) findViewById(R.id.activity_search_cafe_button_keyword_search));
            grpcodeEditText = ((ClearableEditText) findViewById(R.id.activity_search_cafe_clear_edit_grpcode));
            searchResultListView = ((MoreListView) findViewById(R.id.activity_search_cafe_list_search_result));
            cafeLayout = ((CafeLayout) findViewById(R.id.cafe_layout));
            View view = findViewById(R.id.activity_search_cafe_button_grpcode);
            // Each listener is attached only when its view exists in the layout, so a layout
            // without that button skips the binding instead of failing.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        SearchCafeView_.this.goCafe();
                    }

                }
                );
            }
            view = findViewById(R.id.activity_search_cafe_button_keyword_search);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        SearchCafeView_.this.sendQuery();
                    }

                }
                );
            }
            AdapterView<?> listView = ((AdapterView<?> ) findViewById(R.id.activity_search_cafe_list_search_result));
            if (listView!= null) {
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                    @SuppressWarnings("unchecked")
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The tapped row's item is read from the list's own adapter at that
                        // position and cast to SearchCafe; an item of another type would throw
                        // ClassCastException here.
                        SearchCafeView_.this.cafeClick(((SearchCafe) parent.getAdapter().getItem(position)));
                    }

                }
                );
            }
            ((BaseArrayAdapter_) adapter).afterSetContentView_();
            // Runs last so that doAfterViews sees every widget field and listener already set.
            doAfterViews();
        }
    }

    /**
     * Lookups go through the stored context, so it must be an Activity; for any other context this
     * cast fails.
     */
    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

}
