/*
 * Binds MapSearchView's fields to the hosting Activity's views and wires its search listeners.
 * getInstance_ builds the object, and the constructor's init_ stores the DaumMapViewActivity and
 * obtains the suggestion adapter from the same context. afterSetContentView_ must be called after
 * the Activity has set its content view, because every lookup goes through the Activity's
 * findViewById. When the context is not an Activity, nothing is bound and no listeners are
 * installed.
 */
package net.daum.android.cafe.activity.map.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.map.DaumMapViewActivity;
import net.daum.android.cafe.activity.map.adapter.MapSearchListAdapter_;
import net.daum.android.cafe.widget.ClearableEditText;

public final class MapSearchView_ extends MapSearchView
{
    private Context context_;

    private MapSearchView_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * If this runs before the content view exists, the Activity's lookups return null, so the
     * fields stay null and both null checks skip their listeners.
     */
    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return;
        }
        searchSuggestList = ((ListView) findViewById(R.id.fragment_map_search_list_search_suggest));
        searchButton = ((ImageButton) findViewById(R.id.fragment_map_search_button_search));
        searchEditText = ((ClearableEditText) findViewById(R.id.fragment_map_search_clear_edit_search_text));
        {
            // A layout without this button gets no click handler rather than a crash; a click
            // calls searchSuggest.
            View view = findViewById(R.id.fragment_map_search_button_search);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        searchSuggest();
                    }

                });
            }
        }
        {
            // A tapped row's adapter item is cast to String for selectSuggest, so the adapter must
            // hold Strings or the cast throws ClassCastException.
            AdapterView<?> view = ((AdapterView<?> ) findViewById(R.id.fragment_map_search_list_search_suggest));
            if (view != null) {
                view.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        selectSuggest(((String) parent.getAdapter().getItem(position)));
                    }

                });
            }
        }
        ((MapSearchListAdapter_) adapter).afterSetContentView_();
    }

    /**
     * The cast is unchecked, so this throws ClassCastException for a non-Activity context;
     * afterSetContentView_ checks the context type before calling it.
     */
    public View findViewById(int id) {
        return ((Activity) context_).findViewById(id);
    }

    /**
     * The activity field is set only when the context is a DaumMapViewActivity; the adapter is
     * created for any context.
     */
    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        if (context_ instanceof DaumMapViewActivity) {
            activity = ((DaumMapViewActivity) context_);
        }
        adapter = MapSearchListAdapter_.getInstance_(context_);
    }

    public static MapSearchView_ getInstance_(Context context) {
        return new MapSearchView_(context);
    }

}
