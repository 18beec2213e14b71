/*
 * A list row that shows one device album's thumbnail, title and photo count. A view made in code
 * is never inflated from XML, so build calls onFinishInflate itself to inflate the row layout and
 * look up its child views. getBuilder wraps build for adapters. bind then fills the row for each
 * album, and the view can be reused.
 */
package net.daum.android.cafe.activity.photo.view;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.image.ImageLoadController;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import net.daum.android.cafe.model.DeviceAlbum;
import net.daum.android.cafe.util.ImageFileUtils;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public class SelectAlbumItemView extends LinearLayout implements ItemViewBinder<DeviceAlbum> {
    TextView count;
    TextView title;
    ImageView image;


    private Context context;

    /**
     * Keeps the layout from being inflated twice, for example when build has already called
     * onFinishInflate and the framework calls it again.
     */
    private boolean mAlreadyInflated = false;

    public SelectAlbumItemView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        this.context = getContext();
        if((this.context instanceof Activity)) {
            Activity activity = (Activity)this.context;
        }
    }

    private void afterSetContentView() {
        count = (TextView) findViewById(R.id.item_select_album_text_count);
        title = (TextView) findViewById(R.id.item_select_album_text_title);
        image = (ImageView) findViewById(R.id.item_select_album_image);

    }

    @Override
    public void onFinishInflate() {
        if (!mAlreadyInflated) {
            mAlreadyInflated = true;
            // The layout is attached into this LinearLayout, so the findViewById calls in
            // afterSetContentView can then find its children.
            inflate(getContext(), R.layout.item_select_album, this);
            afterSetContentView();
        }
        super.onFinishInflate();
    }

    @Override
    public void bind(ArrayAdapter<DeviceAlbum> adapter, DeviceAlbum deviceAlbum, int position) {
        setImage(deviceAlbum);
        setTitle(deviceAlbum);
        setCount(deviceAlbum);
    }

    // 이미지를 설정한다.
    private void setImage(DeviceAlbum deviceAlbum) {
        // A recycled row may still have a load in progress for an earlier album, so it is
        // cancelled before the new thumbnail is requested.
        ImageLoadController.cancelDisplayImage(image);
        ImageLoadController.displayImageForExifParams(ImageFileUtils.getDisplayableImageUri(deviceAlbum.getThumbnailPath()), image, false, new SimpleImageLoadingListener());
    }

    // 앨범명을 설정한다.
    private void setTitle(DeviceAlbum deviceAlbum) {
        title.setText(deviceAlbum.getTitle());
    }

    // 사진 개수를 설정한다.
    private void setCount(DeviceAlbum deviceAlbum) {
        // Counts above 999 are capped in the text. Example: 1200 gives "999+", and 42 gives "42".
        String cntString = (deviceAlbum.getSize() > 999) ? "999+" : Integer.toString(deviceAlbum.getSize());
        count.setText(getResources().getString(R.string.SelectPhotoView_album_count, cntString));
    }


    public static SelectAlbumItemView build(Context context) {
        SelectAlbumItemView view = new SelectAlbumItemView(context);
        view.onFinishInflate();
        return view;
    }

    public static ItemViewBuilder<SelectAlbumItemView> getBuilder() {
        return new ItemViewBuilder<SelectAlbumItemView>() {
            @Override
            public SelectAlbumItemView build(Context context) {
                return SelectAlbumItemView.build(context);
            }
        };
    }

}
