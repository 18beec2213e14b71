/*
 * Builds and drives the embedded map inside the fragment's layout. init must run after views are
 * injected, because it creates a map view in standard type at a fixed zoom and inserts it into the
 * wrap layout. It then stores the listener and centres on and pins the attached location. Two
 * buttons switch between standard and hybrid types, each disabling the button for the type now
 * shown so only the other one can be pressed. A third button forwards to the listener so the host
 * can open an external app.
 */
package net.daum.android.cafe.activity.map.view;

import android.content.Context;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;
import com.googlecode.androidannotations.annotations.ViewById;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.map.AttachMapModel;
import net.daum.mf.map.api.MapPOIItem;
import net.daum.mf.map.api.MapPoint;
import net.daum.mf.map.api.MapView;

@EBean
public class MapViewerView {
    @RootContext
    Context context;

    @ViewById(R.id.fragment_map_view_layout_map_wrap)
    RelativeLayout mapWrapLayout;

    @ViewById(R.id.fragment_map_view_button_sky_map)
    Button skyMapButton;

    @ViewById(R.id.fragment_map_view_button_standard_map)
    Button standardMapButton;

    /**
     * Set only by init, so all of the map-type click handlers depend on init having run.
     */
    MapView mapView;
    /**
     * Receives the open-app click; the fragment passes itself here.
     */
    MapShowViewListener mapShowViewListener;

    public interface MapShowViewListener {
        public void openOrInstallDaumMapApp();
    }

    @Click(R.id.fragment_map_view_button_standard_map)
    protected void changeMapTypeToStandard() {
        mapView.setMapType(MapView.MapType.Standard);
        standardMapButton.setEnabled(false);
        skyMapButton.setEnabled(true);
    }

    @Click(R.id.fragment_map_view_button_sky_map)
    protected void changeMapTypeToHybrid() {
        mapView.setMapType(MapView.MapType.Hybrid);
        standardMapButton.setEnabled(true);
        skyMapButton.setEnabled(false);
    }

    @Click(R.id.fragment_map_view_button_open_daum_map_app)
    protected void openDaumMapApp() {
        mapShowViewListener.openOrInstallDaumMapApp();
    }

    /**
     * The order matters: the map view must exist before it is added to the wrap and before the
     * data centres it and adds a marker.
     */
    public void init(MapShowViewListener mapShowViewListener, AttachMapModel mapData) {
        createMapView();
        addMapViewToMapWrap();
        setMapShowViewListener(mapShowViewListener);
        initMapViewData(mapData);
    }

    private void initMapViewData(AttachMapModel mapData) {
        if (mapData != null) {
            // The same positionX and positionY strings are read here as CONG coordinates, and a
            // non-numeric value throws NumberFormatException.
            MapPoint point = MapPoint.mapPointWithCONGCoord(Double.parseDouble(mapData.getPositionX()), Double.parseDouble(mapData.getPositionY()));
            // The second argument animates the move to the centre point.
            mapView.setMapCenterPoint(point, true);
            // The marker uses the location's label as its name and the same point as the centre.
            MapPOIItem marker = getPOIMarker(mapData, point);
            mapView.addPOIItem(marker);
        }
    }

    private MapPOIItem getPOIMarker(AttachMapModel mapData, MapPoint point) {
        MapPOIItem marker = new MapPOIItem();
        marker.setItemName(mapData.getLabel());
        marker.setMapPoint(point);
        marker.setMarkerType(MapPOIItem.MarkerType.RedPin);

        marker.isShowCalloutBalloonOnTouch();
        marker.setShowDisclosureButtonOnCalloutBalloon(false);
        return marker;
    }

    private void createMapView() {
        // 지도 넣기
        mapView = new MapView(context);
        mapView.setMapType(MapView.MapType.Standard);
        // Zoom is applied without animation because the view is not yet on screen.
        mapView.setZoomLevel(3, false);
    }

    private void addMapViewToMapWrap() {
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Index 0 puts the map first in drawing order, so any other children of the wrap layout
        // are drawn above it.
        mapWrapLayout.addView(mapView, 0, p);
    }

    private void setMapShowViewListener(MapShowViewListener mapShowViewListener) {
        this.mapShowViewListener = mapShowViewListener;
    }
}
