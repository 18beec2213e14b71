/*
 * Callback MapSearchResultView fires with the PlaceInfoItem of a tapped result row.
 */
package net.daum.android.cafe.activity.map.listener;

import net.daum.android.cafe.model.map.PlaceInfoItem;
import net.daum.android.cafe.view.base.ViewClassListener;

public interface SearchResultViewListener extends ViewClassListener {

    void onItemClickPlaceList(PlaceInfoItem item);

}
