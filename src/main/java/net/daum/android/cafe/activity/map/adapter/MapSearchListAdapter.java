/*
 * Adapter for the keyword suggestion list. It holds suggestion strings and renders each one
 * through a MapSearchItemView made by the builder passed to initialize, so initialize must be
 * called before the list renders. The current search keyword is kept here so that each row can
 * read it back through getSearchKeyword while binding.
 */
package net.daum.android.cafe.activity.map.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.cafe.activity.map.view.MapSearchItemView;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public class MapSearchListAdapter extends ArrayAdapter<String> {

    private Context context;
    private ItemViewBuilder<MapSearchItemView> builder;
    private String searchKeyword;

    public void initialize(Context context, ItemViewBuilder<MapSearchItemView> builder) {
        this.context = context;
        this.builder = builder;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Until initialize has supplied both the context and the builder, no row can be built, and
        // null is returned.
        if (context == null || builder == null) {
            return null;
        }
        MapSearchItemView mapSearchSuggestItemView;
        if (convertView == null) {
            mapSearchSuggestItemView = builder.build(context);
        } else {
            // A recycled row is reused as it is; the cast assumes every convertView came from this
            // adapter's builder.
            mapSearchSuggestItemView = (MapSearchItemView) convertView;
        }
        if (isEnabled(position)) {
            String item = getItem(position);
            if (item != null) {
                mapSearchSuggestItemView.bind(this, item, position);
            }
        }
        return mapSearchSuggestItemView;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }
}
