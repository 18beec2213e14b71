/*
 * Builds intents for the map screen and, on creation, copies their extras into mapMode and
 * attachMapData before the base class's onCreate runs, then sets the layout, binds the navigation
 * bar and calls doAfterViews. IntentBuilder_ writes under the same two keys that injectExtras_
 * reads, so a renamed key must change in both places. The attach menu item ends in returnMapData.
 */
package net.daum.android.cafe.activity.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.map.view.MapViewNavigationBar_;
import net.daum.android.cafe.model.map.AttachMapModel;

/**
 * The map screen as its annotations describe it: it shows R.layout.activity_daum_map_view, takes
 * the mapMode and attachMapData extras, binds the navigation bar, runs doAfterViews, and shows the
 * map_view_menu whose attach item returns the chosen place. Intents come from intent(Context).
 */
public final class DaumMapViewActivity_ extends DaumMapViewActivity {
    public static final String MAP_MODE_EXTRA = "mapMode";
    public static final String ATTACH_MAP_DATA_EXTRA = "attachMapData";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read first, so both fields are already set when super.onCreate and later
        // doAfterViews run.
        injectExtras_();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daum_map_view);
        // The bar binds only after setContentView, so the layout is in place; navigationBar is
        // assigned before doAfterViews, which can then use it.
        MapViewNavigationBar_ bar = MapViewNavigationBar_.getInstance_(this);
        bar.afterSetContentView_();
        navigationBar = bar;
        doAfterViews();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // With no extras, or with a key absent, the matching field keeps its default value.
        if (extras_ != null) {
            if (extras_.containsKey(MAP_MODE_EXTRA)) {
                mapMode = extras_.getInt(MAP_MODE_EXTRA);
            }
            if (extras_.containsKey(ATTACH_MAP_DATA_EXTRA)) {
                // A stored value of another type throws ClassCastException here; a stored null
                // stays null.
                attachMapData = (AttachMapModel) extras_.getSerializable(ATTACH_MAP_DATA_EXTRA);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.map_view_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuitem_attach) {
            returnMapData();
            // Returning true consumes the tap; any other item falls through to the base handling.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static class IntentBuilder_ {
        private final Context context_;
        private final Intent intent_;

        public IntentBuilder_(Context context) {
            context_ = context;
            // The intent targets this subclass, so the extras are read and the views bound when
            // the screen starts.
            intent_ = new Intent(context, DaumMapViewActivity_.class);
        }

        public IntentBuilder_ mapMode(int mapMode) {
            intent_.putExtra(MAP_MODE_EXTRA, mapMode);
            return this;
        }

        public IntentBuilder_ attachMapData(AttachMapModel attachMapData) {
            intent_.putExtra(ATTACH_MAP_DATA_EXTRA, attachMapData);
            return this;
        }

        public Intent get() {
            return intent_;
        }

        public void start() {
            context_.startActivity(intent_);
        }

        /**
         * Starts for a result when the context is an activity; any other context just starts it.
         */
        public void startForResult(int requestCode) {
            if (context_ instanceof Activity) {
                ((Activity) context_).startActivityForResult(intent_, requestCode);
            } else {
                // With a non-activity context the requestCode is dropped and no result comes back.
                context_.startActivity(intent_);
            }
        }
    }
}
