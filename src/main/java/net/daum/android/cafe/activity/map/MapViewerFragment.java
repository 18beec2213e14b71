/*
 * Shows one attached map location and hands the user off to an external map app. The caller stores
 * the location with setMapData, and once views are injected the map view helper is initialized
 * with this fragment as its click listener plus that data. When the helper's open button is
 * pressed, the fragment converts the stored coordinate to WGS latitude and longitude and builds a
 * daummaps URI. It launches that URI if some activity resolves it, and otherwise opens the app's
 * store page.
 */
package net.daum.android.cafe.activity.map;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EFragment;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.map.view.MapViewerView;
import net.daum.android.cafe.model.map.AttachMapModel;
import net.daum.android.map.coord.MapCoord;

@EFragment(R.layout.fragment_map_view)
public class MapViewerFragment extends CafeBaseFragment implements MapViewerView.MapShowViewListener {

    public static final String TAG = MapViewerFragment.class.getName();

    @Bean
    MapViewerView mapViewerView;

    /**
     * May stay null, in which case the map is left unpositioned and the external URI gets empty
     * coordinates.
     */
    private AttachMapModel mapData;

    /**
     * Must be called before views are injected, because doAfterViews reads this field only once.
     */
    public void setMapData(AttachMapModel mapData) {
        this.mapData = mapData;
    }

    @AfterViews
    void doAfterViews() {
        mapViewerView.init(this, mapData);
    }

    @Override
    public void openOrInstallDaumMapApp() {
        Intent intent = getDaumMapIntent();
        // Resolving first means the store fallback is used only when no installed activity can
        // handle the map URI.
        if (isExistDaummap(intent)) {
            startActivity(intent);
        } else {
            // If no store handler exists either, the exception is swallowed and the click does
            // nothing.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=net.daum.android.map")));
            } catch (ActivityNotFoundException e) {
                // ignore
            }
        }
    }

    private Intent getDaumMapIntent() {
        String latitude = "";
        String longitude = "";

        if (mapData != null) {
            // positionX and positionY are strings parsed as doubles, so a non-numeric value throws
            // NumberFormatException here.
            MapCoord coord = new MapCoord(Double.parseDouble(mapData.getPositionX()), Double.parseDouble(mapData.getPositionY()), 1);
            latitude = coord.toWgs().getLatitude() + "";
            longitude = coord.toWgs().getLongitude() + "";
        }

        String url = "daummaps://look?p=" + latitude + "," + longitude;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        return intent;
    }

    private boolean isExistDaummap(Intent intent) {
        // MATCH_DEFAULT_ONLY limits results to activities that accept the default category, which
        // is what startActivity would launch.
        List<ResolveInfo> list = getActivity().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return (list == null || list.size() <= 0) ? false : true;
    }
}
