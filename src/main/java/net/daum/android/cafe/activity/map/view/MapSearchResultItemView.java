/*
 * Row view for one place result. bind shows the place name as HTML with its bold-tagged part
 * recolored, and the address as plain text. getBuilder returns a builder that creates the inflated
 * MapSearchResultItemView_ subclass.
 */
package net.daum.android.cafe.activity.map.view;

import android.content.Context;
import android.text.Html;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.model.map.PlaceInfoItem;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public class MapSearchResultItemView extends RelativeLayout implements ItemViewBinder<PlaceInfoItem> {

    TextView titleText;

    TextView descText;

    public MapSearchResultItemView(Context context) {
        super(context);
    }

    @Override
    public void bind(ArrayAdapter<PlaceInfoItem> arrayAdapter, PlaceInfoItem item, int position) {
        titleText.setText(Html.fromHtml(replaceString(item.getName())));
        descText.setText(item.getAddress());
    }

    private String replaceString(String item) {
        // Turns a <b>...</b> span, matched case-insensitively, into a colored font tag. For
        // example, "<b>Cafe</b> A" becomes "<font ...>Cafe</font> A".
        return item.replaceAll("(?i:<b>(.*)</b>)", "<font color='#e3584e'>$1</font>");
    }

    public static ItemViewBuilder<MapSearchResultItemView> getBuilder() {
        return new ItemViewBuilder<MapSearchResultItemView>() {
            @Override
            public MapSearchResultItemView build(Context context) {
                return MapSearchResultItemView_.build(context);
            }
        };
    }

}
