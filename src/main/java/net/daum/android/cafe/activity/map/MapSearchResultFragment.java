/*
 * Searches places for a keyword set before the views are created, shows the results, and hands a
 * tapped place back to MapRegistFragment. On load, FindPlaceCommand runs with the keyword. A
 * non-empty result fills the list, while an empty result or a failure shows the error layout.
 * Tapping an item converts it to an AttachMapModel, passes it to the registration fragment found
 * by its tag, clears the back stack and puts that fragment back in the content container.
 */
package net.daum.android.cafe.activity.map;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.Html;

import java.util.ArrayList;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.map.listener.SearchResultViewListener;
import net.daum.android.cafe.activity.map.view.MapSearchResultView;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.map.FindPlaceCommand;
import net.daum.android.cafe.external.coordconverter.CoordConvertUtils;
import net.daum.android.cafe.model.map.AttachMapModel;
import net.daum.android.cafe.model.map.PlaceInfoItem;
import net.daum.android.cafe.util.ViewUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.f_map_search_result)
public class MapSearchResultFragment extends CafeBaseFragment implements SearchResultViewListener {

    public static final String TAG = MapSearchResultFragment.class.getName();

    @ViewById
    MapSearchResultView mapSearchResultView;

    private String searchKeyword;
    /**
     * Holds a copy of the last non-empty result, kept in step with the list on screen.
     */
    private ArrayList<PlaceInfoItem> places = new ArrayList<PlaceInfoItem>();
    @AfterViews
    void doAfterViews() {
        mapSearchResultView.init(this);
        loadPlaceInfos();
    }

    /**
     * Must be called before the views are created, because doAfterViews starts the search with
     * this value; MapSearchFragment sets it right after building the fragment.
     */
    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    private void loadPlaceInfos() {
        FindPlaceCommand cmd = new FindPlaceCommand(getActivity());
        cmd.setContext(this).setCallback(new BasicCallback<ArrayList<PlaceInfoItem>>() {
            @Override
            public boolean onSuccess(ArrayList<PlaceInfoItem> result) {
                // A null or empty list is treated like a failure, so a keyword with no matches
                // shows the error layout.
                if(result != null && result.size() > 0){
                    places.clear();
                    places.addAll(result);
                    mapSearchResultView.setSearchResultList(result);
                } else {
                    mapSearchResultView.showErrorLayout();
                }
                return true;
            }

            @Override
            public boolean onFailed(Exception ex) {
                mapSearchResultView.showErrorLayout();
                return false;
            }
        }).execute(searchKeyword);
    }

    @Override
    public void onItemClickPlaceList(PlaceInfoItem placeItem) {
        if(ViewUtils.isDestroyingViews(this)) {
            return;
        }

        FragmentManager fragmentManager = getFragmentManager();

        // Relies on the fragment manager still holding the registration fragment that the activity
        // committed under MapRegistFragment.TAG.
        MapRegistFragment fragment = (MapRegistFragment) fragmentManager.findFragmentByTag(MapRegistFragment.TAG);
        // Through the registration fragment, this converts the place to CONGNAMUL, stores it on
        // the activity and enables the attach button.
        fragment.setMapData(convertMapDataFromPlaceInfo(placeItem));

        // Pops every back stack entry, including the search and result screens, so back no longer
        // returns to search.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.cafe_layout_content, fragment);
        transaction.commit();
    }

    private AttachMapModel convertMapDataFromPlaceInfo(PlaceInfoItem placeItem) {
        // Converts the item's WGS84 x and y to WCONGNAMUL, the system ConvertToWCongToCong expects
        // when setMapData runs.
        double[] lngXY = CoordConvertUtils.convert(placeItem.getX(), placeItem.getY(), "WGS84", "WCONGNAMUL");

        AttachMapModel model = new AttachMapModel();
        model.setDocId(placeItem.getId());
        // Parses the name and address as HTML and flattens them to plain text, which strips markup
        // and decodes entities.
        model.setLabel(Html.fromHtml(placeItem.getName()).toString());
        model.setAddr(Html.fromHtml(placeItem.getAddress()).toString());
        model.setPositionX(Double.toString(lngXY[0]));
        model.setPositionY(Double.toString(lngXY[1]));
        return model;
    }
}
