/*
 * Wires MapSearchResultView into an Activity. getInstance_ runs init_, which keeps the context as
 * activity when it is a DaumMapViewActivity and creates the adapter. afterSetContentView_ is for
 * use once the content view exists: it looks up the list, the error layout and the count text by
 * id, routes row taps to selectPlaceInfo, and finishes the adapter's own setup. With a context
 * that is not an Activity, nothing is bound.
 */
package net.daum.android.cafe.activity.map.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.map.DaumMapViewActivity;
import net.daum.android.cafe.model.map.PlaceInfoItem;
import net.daum.android.cafe.view.base.BaseArrayAdapter_;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;

public final class MapSearchResultView_
        extends MapSearchResultView
{

    private Context context_;

    private MapSearchResultView_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        }
        searchResultList = ((ListView) findViewById(R.id.fragment_map_search_result_list_search_result));
        errorLayout = ((ErrorLayout) findViewById(R.id.fragment_map_search_result_error_layout));
        resultCountText = ((TextView) findViewById(R.id.fragment_map_search_result_text_result_count));
        {
            AdapterView view = (android.widget.AdapterView) findViewById(R.id.fragment_map_search_result_list_search_result);
            if (view!= null) {
                view.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The item is read back from the list's adapter by position and cast, so
                        // that adapter must hold PlaceInfoItem values.
                        MapSearchResultView_.this.selectPlaceInfo(((PlaceInfoItem) parent.getAdapter().getItem(position)));
                    }
                });
            }
        }
        ((net.daum.android.cafe.view.base.BaseArrayAdapter_) adapter).afterSetContentView_();
    }

    public View findViewById(int id) {
        // Looks up ids across the whole Activity window; it is called only after the Activity
        // check.
        return ((Activity) context_).findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
        if (context_ instanceof DaumMapViewActivity) {
            activity = ((DaumMapViewActivity) context_);
        }
        // Created here so that adapter is non-null as soon as the instance exists;
        // afterSetContentView_ casts it to BaseArrayAdapter_ for its own setup.
        adapter = BaseArrayAdapter_.getInstance_(context_);
    }

    public static MapSearchResultView_ getInstance_(Context context) {
        return new MapSearchResultView_(context);
    }

}
