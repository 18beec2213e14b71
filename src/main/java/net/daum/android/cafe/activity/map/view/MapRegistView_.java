/*
 * Binds MapRegistView to an Activity's layout. getInstance_ stores the context, and init_ copies
 * it into the base context field. afterSetContentView_ is for use once the Activity's content view
 * is set: it looks up the buttons, the map wrapper and the title by id, and attaches click
 * handlers. Tapping the title opens the search, and the two buttons switch between the standard
 * map and the sky map. With a context that is not an Activity, nothing is bound.
 */
package net.daum.android.cafe.activity.map.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;

public final class MapRegistView_
        extends MapRegistView
{

    private Context context_;

    private MapRegistView_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        }
        // Fields are assigned even when a lookup returns null; only attaching a listener to a
        // missing view is skipped below.
        skyMapButton = ((Button) findViewById(R.id.fragment_map_regist_button_sky_map));
        standardMapButton = ((Button) findViewById(R.id.fragment_map_regist_button_standard_map));
        mapWrapLayout = ((RelativeLayout) findViewById(R.id.fragment_map_regist_layout_map_wrap));
        locationTitleText = ((TextView) findViewById(R.id.fragment_map_regist_text_location_title));
        {
            View view = findViewById(R.id.fragment_map_regist_text_location_title);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        MapRegistView_.this.goSearchLocation();
                    }
                });
            }
        }
        {
            View view = findViewById(R.id.fragment_map_regist_button_standard_map);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        MapRegistView_.this.changeMapTypeToStandard();
                    }
                });
            }
        }
        {
            View view = findViewById(R.id.fragment_map_regist_button_sky_map);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        MapRegistView_.this.changeMapTypeToHybrid();
                    }
                });
            }
        }
    }

    /**
     * Resolves ids against the whole Activity window, not a view subtree; here it is reached only
     * after the Activity check.
     */
    public View findViewById(int id) {
        return ((Activity) context_).findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
        // Gives the base class the context that its createMapView casts to Activity.
        context = context_;
    }

    public static MapRegistView_ getInstance_(Context context) {
        return new MapRegistView_(context);
    }

}
