/*
 * Drives the album picker screen. After its views are injected, doAfterViews hooks the navigation
 * bar to onClick and attaches the adapter to the list. onUpdateData replaces the adapter's
 * contents with a new album list, a tap on an album hands it to the activity's goSelectPhoto, and
 * the cancel button triggers the activity's back action. Scroll state changes go to
 * ImageLoadController, so image loading follows the list's scrolling.
 */
package net.daum.android.cafe.activity.photo.view;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.ItemClick;
import com.googlecode.androidannotations.annotations.RootContext;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.photo.PickPhotoActivity;
import net.daum.android.cafe.activity.photo.adapter.SelectAlbumAdapter;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.model.DeviceAlbum;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

@EBean
public class SelectAlbumView implements OnUpdateDataListener<List<DeviceAlbum>>, View.OnClickListener, AbsListView.OnScrollListener {
    @ViewById(R.id.fragment_select_album_list)
    ListView listView;

    @ViewById(R.id.fragment_select_album_cafe_layout)
    CafeLayout cafeLayout;

    @Bean(SelectAlbumAdapter.class)
    SelectAlbumAdapter adapter;

    @RootContext
    PickPhotoActivity activity;

    @AfterViews
    void doAfterViews() {
        initListener();
        setAdapter();
    }

    private void initListener() {
        cafeLayout.setOnClickNavigationBarButtonListener(this);
    }

    private void setAdapter() {
        // The adapter receives the activity and row builder before it is attached, so it is ready
        // when the list asks it for views.
        adapter.initialize(activity, SelectAlbumItemView_.getBuilder());
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
    }

    @Override
    public void onUpdateData(List<DeviceAlbum> data) {
        // Clearing first makes each update replace the list rather than append to it, and an empty
        // list leaves no albums.
        adapter.clear();
        adapter.addAll(data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the cancel button acts; clicks from other views with a different id are
            // ignored.
            case R.id.navigation_button_cancel:
                activity.onBackPressed();
                break;
            default:
                break;
        }
    }

    @ItemClick(R.id.fragment_select_album_list)
    void onSelectAlbumItemClick(DeviceAlbum item) {
        activity.goSelectPhoto(item);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        ImageLoadController.controlImageLoadOnScrollForce(scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) { }

    public void clear() {
        adapter.clear();
    }
}
