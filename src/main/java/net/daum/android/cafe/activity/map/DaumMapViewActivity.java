/*
 * Hosts the map flow for attaching a place. After views are bound, it commits the fragment chosen
 * by the mapMode extra into the content container and disables the attach button. Fragments report
 * a chosen place through setAttachMapData, which stores it and re-enables the button. The attach
 * menu item then returns the stored model to the caller as a result extra under PARAM_MAP_DATA and
 * finishes.
 */
package net.daum.android.cafe.activity.map;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseAppCompatActivity;
import net.daum.android.cafe.activity.map.view.MapViewNavigationBar;
import net.daum.android.cafe.model.map.AttachMapModel;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;

@EActivity
@OptionsMenu(R.menu.map_view_menu)
public class DaumMapViewActivity extends CafeBaseAppCompatActivity {
    public static final String PARAM_MAP_MODE = "map_mode";
    public static final String PARAM_MAP_DATA = "map_data";

	/**
	 * This is the only mode that installs a fragment; any other mapMode value leaves the content
	 * container empty.
	 */
	public static final int MAP_MODE_REG = 2;

    /**
     * Holds the place the user picked; it stays null until a fragment calls setAttachMapData, and
     * returnMapData does nothing while it is null.
     */
    AttachMapModel attachMapData;

    @ViewById
    MapViewNavigationBar navigationBar;

	/**
	 * Created once in doAfterViews and committed at most once, by replaceMapFragment.
	 */
	FragmentTransaction transaction;

    @Extra
	int mapMode;

    @AfterViews
	void doAfterViews() {
		// The transaction has to exist before selectFragmentByMapMode hands it to
		// replaceMapFragment.
		initTransaction();
		selectFragmentByMapMode();
	}

    @OptionsItem(R.id.menuitem_attach)
	public void returnMapData() {
        // A tap on the menu item before any place is chosen returns no result and keeps the
        // activity open.
        if(attachMapData == null) {
            return;
        }

        Intent intent = new Intent();
        intent.putExtra(PARAM_MAP_DATA, attachMapData);
        setResult(RESULT_OK, intent);
        finish();
    }

	private void initTransaction() {
		transaction = getSupportFragmentManager().beginTransaction();
	}

	protected void selectFragmentByMapMode() {
		if (mapMode == MAP_MODE_REG) {
			replaceMapFragment(MapRegistFragment_.builder().build(), MapRegistFragment.TAG);
            toggleAttcahButton(false);
		}
	}

	private void replaceMapFragment(final Fragment newFragment, final String tag) {
		// Skips the commit when the activity is already finishing, so no fragment is attached to
		// an activity that is going away.
		if(this.isFinishing() == true) {
            return;
        }

		transaction.replace(R.id.cafe_layout_content, newFragment, tag);
	    transaction.commit();
	}

    private void toggleAttcahButton(boolean enabled) {
        if(enabled) {
            navigationBar.attachButtonEnable();
        } else {
            navigationBar.attachButtonDisable();
        }
    }

    public AttachMapModel getAttachMapData() {
        return attachMapData;
    }

    public void setAttachMapData(AttachMapModel attachMapData) {
        // Enables the button on every call, even with a null model, while returnMapData would
        // still ignore that null.
        toggleAttcahButton(true);
        this.attachMapData = attachMapData;
    }
}
