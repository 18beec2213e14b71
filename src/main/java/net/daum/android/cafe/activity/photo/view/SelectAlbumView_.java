/*
 * Creates a SelectAlbumView whose SelectAlbumAdapter_ and hosting PickPhotoActivity are taken from
 * the Context. afterSetContentView_ finds the album list and layout in the activity and installs
 * an item-click listener that passes the tapped album to onSelectAlbumItemClick. It then forwards
 * the call to the adapter and runs doAfterViews last, since that method uses those views.
 */
package net.daum.android.cafe.activity.photo.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.photo.PickPhotoActivity;
import net.daum.android.cafe.activity.photo.adapter.SelectAlbumAdapter_;
import net.daum.android.cafe.model.DeviceAlbum;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public final class SelectAlbumView_ extends SelectAlbumView {
    private Context context_;

    private SelectAlbumView_(Context context) {
        super();
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (context_ instanceof  Activity) {
            listView = ((ListView) findViewById(R.id.fragment_select_album_list));
            cafeLayout = ((CafeLayout) findViewById(R.id.fragment_select_album_cafe_layout));
            AdapterView<?> temp = ((AdapterView<?>) findViewById(R.id.fragment_select_album_list));
            if (temp != null) {
                temp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The item is read from the list's own adapter by position and cast to
                        // DeviceAlbum, so that adapter must hold DeviceAlbum items.
                        SelectAlbumView_.this.onSelectAlbumItemClick(((DeviceAlbum) parent.getAdapter().getItem(position)));
                    }
                });
            }
            ((SelectAlbumAdapter_) adapter).afterSetContentView_();
            doAfterViews();
        }
    }

    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        // activity is assigned only for a PickPhotoActivity context; the base class calls it for
        // album taps and the cancel button.
        if (context_ instanceof PickPhotoActivity) {
            activity = ((PickPhotoActivity) context_);
        }
        adapter = SelectAlbumAdapter_.getInstance_(context_);
    }

    public static SelectAlbumView_ getInstance_(Context context) {
        return new SelectAlbumView_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
