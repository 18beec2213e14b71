/*
 * Fragment that holds preview settings (mode, index, album and photo), set through chained setters
 * and copied by build(). onCreate creates a PreviewPhotoView helper, and onViewCreated hands it
 * its layout. The layout comes from the base class when it supplies one, and otherwise from
 * fragment_preview_photo. The getters let the host read the album, the position, the photo and the
 * mode back.
 */
package net.daum.android.cafe.activity.photo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.photo.view.PreviewPhotoView;
import net.daum.android.cafe.model.DeviceAlbum;
import net.daum.android.cafe.model.DevicePhoto;

public class PreviewPhotoFragment extends CafeBaseFragment {

    public static final String TAG = "PreviewPhotoFragment";
    GetPhotoMode mode;
    int index;
    DeviceAlbum previewPhotoAlbum;
    DevicePhoto previewPhoto;
    /**
     * Helper created in onCreate. The onViewCreated parameter of the same name shadows it, and
     * afterSetContentView uses this field.
     */
    PreviewPhotoView view;
    private View contentView;

    private void init(Bundle state) {
        view = PreviewPhotoView.getInstance(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    private void afterSetContentView() {
        view.afterSetContentView();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view from the base class wins; the layout is inflated only when it returns
        // null.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {contentView = inflater.inflate(R.layout.fragment_preview_photo, container, false);
        }
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        afterSetContentView();
    }

    public static PreviewPhotoFragment builder() {
        return new PreviewPhotoFragment();
    }

    /**
     * Copies all four settings into a new fragment, so setter calls made on the builder afterwards
     * do not affect the returned one.
     */
    public PreviewPhotoFragment build() {
        PreviewPhotoFragment fragment_ = new PreviewPhotoFragment();
        fragment_.mode = mode;
        fragment_.index = index;
        fragment_.previewPhotoAlbum = previewPhotoAlbum;
        fragment_.previewPhoto = previewPhoto;
        return fragment_;
    }

    public PreviewPhotoFragment mode(GetPhotoMode mode) {
        this.mode = mode;
        return this;
    }

    public PreviewPhotoFragment index(int index) {
        this.index = index;
        return this;
    }

    public PreviewPhotoFragment previewPhotoAlbum(DeviceAlbum previewPhotoAlbum) {
        this.previewPhotoAlbum = previewPhotoAlbum;
        return this;
    }

    public PreviewPhotoFragment previewPhoto(DevicePhoto previewPhoto) {
        this.previewPhoto = previewPhoto;
        return this;
    }

    public DeviceAlbum getPreviewPhotoAlbum() {
        return previewPhotoAlbum;
    }

    /**
     * Wraps the single preview photo in a new one-element list. It returns null, not an empty
     * list, when no photo was set, so callers must check for null.
     */
    public List<DevicePhoto> getPreviewPhotoList() {
        if(previewPhoto != null){
            List<DevicePhoto> photoList = new ArrayList<>();
            photoList.add(previewPhoto);
            return photoList;
        }else {
            return null;
        }
    }

    public int getIndex() {
        return index;
    }

    /**
     * mode is used without a null check, so it must be set through mode(...) before this is
     * called.
     */
    public boolean isSingleMode() {
        return mode.isSingleMode();
    }

}
