/*
 * Wires MapViewerView to a context. getInstance_ creates it, and init_ copies the context into the
 * parent's context field, which the map view is built from. afterSetContentView_ looks up the two
 * map-type buttons and the wrap layout by id through the Activity, and attaches click listeners
 * that forward to the parent's handlers. All of this wiring happens only when the context is an
 * Activity; otherwise the view fields stay unset.
 */
package net.daum.android.cafe.activity.map.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import net.daum.android.cafe.R;

public final class MapViewerView_ extends MapViewerView {

    private Context context_;

    private MapViewerView_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Call after the Activity's content view is set, since the id lookups return null before that.
     */
    public void afterSetContentView_() {
        if ((context_ instanceof Activity)) {
            standardMapButton = (Button) findViewById(R.id.fragment_map_view_button_standard_map);
            skyMapButton = (Button) findViewById(R.id.fragment_map_view_button_sky_map);
            mapWrapLayout = (RelativeLayout) findViewById(R.id.fragment_map_view_layout_map_wrap);

            View view = findViewById(R.id.fragment_map_view_button_sky_map);
            // A missing button is left without a listener instead of failing.
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        changeMapTypeToHybrid();
                    }
                });
            }
            view = findViewById(R.id.fragment_map_view_button_standard_map);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        changeMapTypeToStandard();
                    }
                });
            }
            view = findViewById(R.id.fragment_map_view_button_open_daum_map_app);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        openDaumMapApp();
                    }
                });
            }
        }
    }

    /**
     * Casts the stored context to Activity, so a non-Activity context throws ClassCastException
     * here.
     */
    public View findViewById(int id) {
        Activity activity_ = (Activity) context_;
        return activity_.findViewById(id);
    }

    private void init_() {
        if ((context_ instanceof Activity)) {
            Activity context_ = (Activity) this.context_;
        }
        context = context_;
    }

    public static MapViewerView_ getInstance_(Context context) {
        return new MapViewerView_(context);
    }

    /**
     * Swaps the context and refreshes the parent's field, but does not repeat the view lookups.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
