/*
 * Row view for one keyword suggestion. bind shows the suggestion as HTML, with every
 * case-insensitive occurrence of the adapter's current search keyword wrapped in a colored font
 * tag. getBuilder hands out a builder that creates the inflated MapSearchItemView_ subclass.
 */
package net.daum.android.cafe.activity.map.view;

import android.content.Context;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.regex.Pattern;

import net.daum.android.cafe.activity.map.adapter.MapSearchListAdapter;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public class MapSearchItemView extends LinearLayout implements ItemViewBinder<String> {

    TextView title;

    public MapSearchItemView(Context context) {
        super(context);
    }

    @Override
    public void bind(ArrayAdapter<String> arrayAdapter, String item, int position) {
        // The adapter must be a MapSearchListAdapter, because the keyword is read from it.
        title.setText(Html.fromHtml(replaceString(item, ((MapSearchListAdapter)arrayAdapter).getSearchKeyword())));
    }

    private String replaceString(String item, String searchKeyword) {
        // Pattern.quote makes the keyword literal, and $1 keeps the item's own case. For example,
        // keyword "ca" on "Cafe" gives "<font ...>Ca</font>fe".
        return item.replaceAll("(?i:("+Pattern.quote(searchKeyword)+"))", "<font color='#e3584e'>$1</font>");
    }

    public static ItemViewBuilder<MapSearchItemView> getBuilder() {
        return new ItemViewBuilder<MapSearchItemView>() {
            @Override
            public MapSearchItemView build(Context context) {
                return MapSearchItemView_.build(context);
            }
        };
    }

}
