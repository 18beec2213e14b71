/*
 * Lets the user pick a place on the map and hands it to the hosting DaumMapViewActivity. A long
 * press looks up the address for the pressed point, draws a marker and stores the result on the
 * activity. The search button swaps in MapSearchFragment on the back stack. When the map view
 * reports it is ready, any place already stored on the activity is drawn again. Positions are
 * stored in the CONGNAMUL system and converted to and from WCONGNAMUL, which the map points use.
 */
package net.daum.android.cafe.activity.map;

import androidx.fragment.app.FragmentTransaction;

import com.kakao.vectormap.MapCoord;
import com.kakao.vectormap.MapPoint;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.map.view.MapRegistView;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.map.FindAdressCommand;
import net.daum.android.cafe.external.coordconverter.CoordConvertUtils;
import net.daum.android.cafe.model.map.AttachMapModel;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ViewUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.f_map_regist)
public class MapRegistFragment extends CafeBaseFragment implements MapRegistView.MapRegistViewListener {
    /**
     * The activity commits this fragment under this tag, and MapSearchResultFragment looks it up
     * by the same tag.
     */
    public static final String TAG = MapRegistFragment.class.getName();

    @ViewById
    MapRegistView mapRegistView;

    @AfterViews
    void doAfterViews() {
        // Registers this fragment as the listener; onMapViewInit is called back later, once the
        // map is ready.
        mapRegistView.init(this);
    }

    @Override
    public void onMapViewInit() {
        // Assumes the host is DaumMapViewActivity; under any other host the cast throws
        // ClassCastException.
        DaumMapViewActivity activage = (DaumMapViewActivity) getActivity();
        applySavedData(activage.getAttachMapData());
    }

    @Override
    public void goSearchFragment() {
        if(ViewUtils.isDestroyingViews(this)) {
            return;
        }

        MapSearchFragment newFragment = MapSearchFragment_.builder().build();

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.cafe_layout_content, newFragment);
        // Putting this on the back stack makes back return to this map screen.
        transaction.addToBackStack(null);

        transaction.commit();
    }

    @Override
    public void onMapViewLongClickAddMarkerAndSetMapData(final MapPoint mapPoint) {
        // The address lookup is given the pressed point's WCONGNAMUL x and y.
        MapCoord lngLat = new MapCoord(mapPoint.getWCONGCoord().x, mapPoint.getWCONGCoord().y);

        FindAdressCommand cmd = new FindAdressCommand(getActivity());
        cmd.setContext(this).setCallback(new BasicCallback<AttachMapModel>() {
            @Override
            public boolean onSuccess(AttachMapModel result) {
                // The marker is placed at the pressed point itself, and only the label or address
                // is read from the result, so converting the model afterwards does not move the
                // marker.
                addMarker(result, mapPoint);
                setMapData(result);
                return true;
            }
        }).execute(lngLat);
    }

    public void setMapData(AttachMapModel data) {
        DaumMapViewActivity activity = (DaumMapViewActivity) getActivity();
        activity.setAttachMapData(ConvertToWCongToCong(data));
    }

    /**
     * Parses the position strings, converts them from WCONGNAMUL to CONGNAMUL and writes the
     * values back into the same object, which is then returned. A non-numeric position makes
     * parseDouble throw NumberFormatException.
     */
    private AttachMapModel ConvertToWCongToCong(AttachMapModel data) {
        double[] lngXY = CoordConvertUtils.convert(Double.parseDouble(data.getPositionX()), Double.parseDouble(data.getPositionY()), "WCONGNAMUL", "CONGNAMUL");
        data.setPositionX(String.valueOf(lngXY[0]));
        data.setPositionY(String.valueOf(lngXY[1]));
        return data;
    }

    private void applySavedData(AttachMapModel data) {
        if(data != null) {
            // Reverses ConvertToWCongToCong, turning the stored CONGNAMUL position back into a map
            // point.
            double[] lngXY = CoordConvertUtils.convert(Double.parseDouble(data.getPositionX()), Double.parseDouble(data.getPositionY()), "CONGNAMUL", "WCONGNAMUL");
            MapPoint wgs84Coor = MapPoint.newMapPointByWCONGCoord(lngXY[0], lngXY[1]);

            addMarker(data, wgs84Coor);
        }
    }

    private void addMarker(AttachMapModel data, MapPoint wgs84Coor) {
        String origin = data.getLabel();
        // Shows the label when it is present and falls back to the address otherwise; a place with
        // an empty label is shown by its address.
        if (CafeStringUtil.isEmpty(origin)){
            origin = data.getAddr();
        }
        mapRegistView.addMarkerAndSetAddress(origin, wgs84Coor);
    }
}
