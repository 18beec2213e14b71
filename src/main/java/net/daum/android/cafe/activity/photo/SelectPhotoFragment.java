/*
 * Loads the device's photo albums and shows them for picking. Settings from the chained setters
 * (pick type, mode, album and attached count) are pushed into SelectPhotoView once the view
 * exists. GetGalleryListCommand then runs while a progress dialog is shown. Its callback stores
 * the album map and hands it to the view, and onFinish closes the dialog. On removal the selection
 * is reset, on destroy the bus subscription and the command are released, and consumeBackKey lets
 * the host close the album list first.
 */
package net.daum.android.cafe.activity.photo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.photo.view.SelectPhotoView;
import net.daum.android.cafe.command.GetGalleryListCommand_;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.model.DeviceAlbum;
import net.daum.android.cafe.widget.CafeProgressDialog;
import net.daum.android.cafe.widget.CafeProgressDialog_;

public class SelectPhotoFragment extends CafeBaseFragment {
    public static final String TAG = "SelectPhotoFragment";
    private View contentView;
    SelectPhotoView view;

    GetPhotoMode mode;

    String pickType;

    DeviceAlbum selectedAlbum;

    /**
     * Number of images already attached, passed to the view in initData.
     */
    int count;

    IBaseCommand<Void, LinkedHashMap<Long, DeviceAlbum>> command;
    CafeProgressDialog progressDialog;
    /**
     * Last loaded albums keyed by Long, in insertion order; stays null until the command succeeds.
     */
    private LinkedHashMap<Long, DeviceAlbum> galleryListMap;

    ICallback<LinkedHashMap<Long, DeviceAlbum>> callback = new BasicCallback<LinkedHashMap<Long, DeviceAlbum>>() {
        @Override
        public boolean onSuccess(LinkedHashMap<Long, DeviceAlbum> data) {
            // Kept in a field so the public updateData can show it again without rerunning the
            // command.
            galleryListMap = data;
            updateData();
            return false;
        }

        @Override
        public boolean onFinish() {
            // Dismisses the dialog shown in initData.
            progressDialog.dismiss();
            return super.onFinish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    /**
     * Creates the three collaborators before super.onCreate; their layout-dependent setup comes
     * later, in afterSetContentView.
     */
    private void init(Bundle state) {
        view = SelectPhotoView.getInstance(getActivity());
        command = GetGalleryListCommand_.getInstance_(getActivity());
        progressDialog = CafeProgressDialog_.getInstance_(getActivity());
    }

    private void afterSetContentView() {
        // Each collaborator is finished before doAfterViews, because initData uses the view, the
        // dialog and the command.
        view.afterSetContentView();
        ((GetGalleryListCommand_) command).afterSetContentView_();
        ((CafeProgressDialog_) progressDialog).afterSetContentView_();
        doAfterViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_select_photo, container, false);
        }
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        afterSetContentView();
    }

    public static SelectPhotoFragment builder() {
        return new SelectPhotoFragment();
    }

    /**
     * Returns this same instance rather than a copy, so the setters above configure the fragment
     * that is shown.
     */
    public SelectPhotoFragment build() {
        return this;
    }

    public SelectPhotoFragment pickType(String pickType) {
        this.pickType = pickType;
        return this;
    }

    public SelectPhotoFragment selectedAlbum(DeviceAlbum selectedAlbum) {
        this.selectedAlbum = selectedAlbum;
        return this;
    }

    public SelectPhotoFragment mode(GetPhotoMode mode) {
        this.mode = mode;
        return this;
    }

    public SelectPhotoFragment count(int count) {
        this.count = count;
        return this;
    }

    void doAfterViews() {
        initData();
    }

    private void initData() {
        // The view gets its settings before the command starts, so data arriving through the
        // callback meets a view that is already configured.
        view.setPickType(pickType);
        view.setPhotoMode(mode);
        view.setAttachedImageCount(count);
        progressDialog.show();
        // The fragment is passed as the command's context, and the result comes back through
        // callback.
        command.setContext(this).setCallback(callback).execute();
    }

    public void refreshSelectedPhoto() {
        view.refreshSelectedPhoto();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The selection is cleared only when the fragment is leaving, not on an ordinary pause.
        if (this.isRemoving()) {
            view.resetSelectedPhoto();
        }
    }

    @Override
    public void onDestroy() {
        view.unsubscribeRxBus();
        // Stops a gallery load that may still be pending when the fragment goes away.
        command.cancel();
        super.onDestroy();
    }

    public void updateData() {
        // Nothing is shown until the first successful load; a call before that returns without
        // touching the view.
        if (null == galleryListMap) {
            //TODO 오류처리 필요
            return;
        }
        view.onUpdateData(galleryListMap);
    }

    /**
     * Returns true when an open album list was closed, telling the caller the back press is used
     * up; false leaves back handling to the caller.
     */
    public boolean consumeBackKey() {
        if (view.isShowingDeviceAlbumListView()) {
            view.closeDeviceAlbumListView();
            return true;
        }
        return false;
    }
}
