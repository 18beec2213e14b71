/*
 * Shows a map on which a place can be picked. init starts the map through MapManager; once the map
 * reports that it is initialized, long-clicks are forwarded to the listener as MapPoints and
 * onMapViewInit is called. The caller then passes a title and a point to addMarkerAndSetAddress,
 * which puts the title in the text view, replaces the single pin marker and animates the camera to
 * the point. The two type buttons toggle sky view, and only one of them is enabled at a time.
 * context and the views are assigned by MapRegistView_ and must be set before init.
 */
package net.daum.android.cafe.activity.map.view;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kakao.vectormap.CameraUpdateFactory;
import com.kakao.vectormap.CurrentLocationMarker;
import com.kakao.vectormap.KakaoMap;
import com.kakao.vectormap.MapConfig;
import com.kakao.vectormap.MapLayout;
import com.kakao.vectormap.MapLifeCycleCallback;
import com.kakao.vectormap.MapManager;
import com.kakao.vectormap.MapPOI;
import com.kakao.vectormap.MapPOIOptions;
import com.kakao.vectormap.MapPOIType;
import com.kakao.vectormap.MapPoint;

import net.daum.android.cafe.R;

public class MapRegistView {

    Context context;

    RelativeLayout mapWrapLayout;

    TextView locationTitleText;

    Button skyMapButton;

    Button standardMapButton;

    /**
     * Set from the map right after it is initialized, and null until then.
     */
    CurrentLocationMarker currentLocationMarker;

    private MapManager mapManager;
    private MapConfig mapConfig;
    /**
     * Null until the map calls onMapInitialized. The type toggles check for null, but
     * addMarkerAndSetAddress does not, so that method belongs after onMapViewInit.
     */
    KakaoMap kakaoMap = null;
    /**
     * Last point given to addMarkerAndSetAddress; while it is null, updateMarker does nothing.
     */
    private MapPoint point;
    /**
     * The one pin on the map. updateMarker removes it before adding a new one, and onMapDestroyed
     * resets it to null.
     */
    private MapPOI marker = null;

    MapRegistViewListener mapRegistViewListener;

    /**
     * Implemented by the host: a title tap, a long-clicked point, and a signal that the map is
     * ready.
     */
    public interface MapRegistViewListener {
        void goSearchFragment();
        void onMapViewLongClickAddMarkerAndSetMapData(MapPoint point);
        void onMapViewInit();
    }

    protected void goSearchLocation(){
        mapRegistViewListener.goSearchFragment();
    }

    /**
     * Turns sky view off and disables its own button so that only the opposite toggle can be
     * clicked; it does nothing until the map exists.
     */
    protected void changeMapTypeToStandard() {
        if (kakaoMap == null) {
            return;
        }
        kakaoMap.setShowSkyView(false);
        standardMapButton.setEnabled(false);
        skyMapButton.setEnabled(true);
    }

    /**
     * Mirror of changeMapTypeToStandard, with sky view turned on.
     */
    protected void changeMapTypeToHybrid() {
        if (kakaoMap == null) {
            return;
        }
        kakaoMap.setShowSkyView(true);
        standardMapButton.setEnabled(true);
        skyMapButton.setEnabled(false);
    }

    /**
     * The listener must not be null, because the map callbacks and the title tap call it without a
     * check.
     */
    public void init(MapRegistViewListener mapRegistViewListener) {
        initMapView();
        setMapRegistViewListener(mapRegistViewListener);
    }

    private void setMapRegistViewListener(MapRegistViewListener mapRegistViewListener) {
        this.mapRegistViewListener = mapRegistViewListener;
    }

    private void initMapView() {
        createMapView();
    }

    private void createMapView() {
        // The map is hosted in R.id.map_layout inside mapWrapLayout, so mapWrapLayout must already
        // be bound.
        MapLayout mapLayout = (MapLayout) mapWrapLayout.findViewById(R.id.map_layout);
        // The same config object is later passed to getView to fetch the KakaoMap for this view.
        mapConfig = MapConfig.newMapConfig("daum_cafe", "CafeArticleAttechMap", MapConfig.ConfigType.Map);

        MapLifeCycleCallback mapLifeCycleCallback = new MapLifeCycleCallback () {

            @Override
            public void onMapInitialized() {
                initKakaoMap();
                initMarker();
            }

            private void initKakaoMap() {
                // Fetched inside the initialized callback rather than in createMapView, so
                // kakaoMap stays null until this point.
                kakaoMap = (KakaoMap) mapManager.getView(mapConfig);
                kakaoMap.setVisible(true);

                KakaoMap.OnMapLongClickListener mapLongClickListener = new KakaoMap.OnMapLongClickListener() {
                    // 지도 롱 클릭 시 호출
                    @Override
                    public void onMapLongClicked(KakaoMap kakaoMap, String layerId, String poiId, MapPoint mapPoint) {
                        mapRegistViewListener.onMapViewLongClickAddMarkerAndSetMapData(mapPoint);
                    }
                };
                kakaoMap.setOnMapLongClickListener(mapLongClickListener);

                // Fired after kakaoMap and its long-click listener are set, but before initMarker
                // runs.
                mapRegistViewListener.onMapViewInit();
            }

            @Override
            public void onMapDestroyed() {
                // Dropping the reference keeps removeMarker from calling remove on a POI of a
                // destroyed map.
                marker = null;
            }

            @Override
            public void onMapFailed(String s) {

            }
        };

        // This cast requires context to be an Activity.
        mapManager = MapManager.init((Activity)context, mapLayout, mapConfig, mapLifeCycleCallback);
    }

    /**
     * Only the last added POI is tracked, so at most one pin is removed.
     */
    private void removeMarker() {
        if (marker != null) {
            marker.remove();
        }
    }

    private void initMarker() {
        currentLocationMarker = kakaoMap.getCurrentLocationMarker();
    }

    /**
     * Order matters: the point must be stored before updateMarker and moveCenterPosition read it.
     */
    public void addMarkerAndSetAddress(String searchResult, MapPoint centerPoint) {
        setSearchResultText(searchResult);
        setCenterPoint(centerPoint);
        updateMarker();
        moveCenterPosition();
    }

    private void updateMarker() {
        if (point == null){
            return;
        }

        removeMarker();
        addMarker();
    }

    private void moveCenterPosition() {
        kakaoMap.animateCamera(CameraUpdateFactory.newCenterPoint(point), false, 300);
    }

    private void addMarker() {
        // The returned POI is kept in marker so that the next update can remove it.
        MapPOIOptions options = new MapPOIOptions(MapPOIType.RoutePoint, point);
        options.setBackgroundImage(R.drawable.map_pin_red);

        marker = kakaoMap.addMapPOI(options);
        marker.show();
    }

    private void setCenterPoint(MapPoint centerPoint) {
        this.point = centerPoint;
    }

    private void setSearchResultText(String searchResult) {
        locationTitleText.setText(searchResult);
    }
}
