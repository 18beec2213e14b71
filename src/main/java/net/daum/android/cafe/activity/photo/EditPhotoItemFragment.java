/*
 * Hosts the editing view for one device photo and applies image filters to it. The photo arrives
 * through editablePhoto(...) and build(). onCreateView builds an EditPhotoItemView, and
 * onViewCreated loads the photo into it and creates the filter listener. adjustFilterOnImage
 * either switches straight to a filtered version that already exists, or runs ImageFilterCommand
 * behind a progress dialog whose listener redraws the view and closes the dialog. Rotate, crop and
 * image getters pass straight through to the view.
 */
package net.daum.android.cafe.activity.photo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.photo.listener.ImageFilterListener;
import net.daum.android.cafe.activity.photo.listener.OnEditPhotoListener;
import net.daum.android.cafe.activity.photo.view.EditPhotoItemView;
import net.daum.android.cafe.command.ImageFilterCommand;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.model.DevicePhoto;
import net.daum.android.cafe.model.photo.ImageEditInfo;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.widget.CafeProgressDialog;
import net.daum.android.cafe.widget.CafeProgressDialog_;
import net.daum.mf.imagefilter.loader.FilterListFilter;

public class EditPhotoItemFragment extends CafeBaseFragment {
    public static final String TAG = "EditPhotoItemFragment";

    private EditPhotoItemView editPhotoItemView;
    /**
     * Holds the latest filter command; each filter that is not original or cached replaces it with
     * a new one.
     */
    private IBaseCommand<Void, Boolean> imageFilterCommand;
    private ImageFilterListener imageFilterListener;
    /**
     * The photo being edited; it records the chosen filter, and the view is redrawn from it after
     * each change.
     */
    DevicePhoto editablePhoto;
    /**
     * Shown while a filter is computed, and dismissed only from onFilterFinished.
     */
    CafeProgressDialog progressDialog;
    private OnEditPhotoListener editPhotoListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        editPhotoItemView = EditPhotoItemView.build(getActivity());
        // The listener must be set with setOnEditPhotoListener before the view is created; a later
        // call changes only the field and never reaches this view.
        editPhotoItemView.setEditPhotoListener(editPhotoListener);
        return editPhotoItemView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        afterSetContentView();
    }

    private void init(Bundle state) {
        progressDialog = CafeProgressDialog_.getInstance_(getActivity());
    }

    /**
     * Finishes the dialog's setup, then loads the photo and builds the filter listener; runs from
     * onViewCreated.
     */
    private void afterSetContentView() {
        ((CafeProgressDialog_) progressDialog).afterSetContentView_();
        doAfterViews();
    }

    public static EditPhotoItemFragment builder() {
        return new EditPhotoItemFragment();
    }

    /**
     * Creates a fresh fragment and copies editablePhoto into it.
     */
    public EditPhotoItemFragment build() {
        EditPhotoItemFragment fragment_ = new EditPhotoItemFragment();
        fragment_.editablePhoto = editablePhoto;
        return fragment_;
    }

    public EditPhotoItemFragment editablePhoto(DevicePhoto editablePhoto) {
        this.editablePhoto = editablePhoto;
        return this;
    }

    void doAfterViews() {
        updateData();
        initImageFilterListener();
    }

    private void initImageFilterListener() {
        // onFilterCancelled, onFilterSuccess and onFilterFailed each end the view's work with the
        // same code 4 given to workStart, and only success passes true.
        imageFilterListener = new ImageFilterListener() {
            @Override
            public void onFilterStart() {

            }

            @Override
            public void onFilterCancelled() {
                editPhotoItemView.workDone(4, false);
            }

            @Override
            public void onFilterFinished() {
                progressDialog.dismiss();
            }

            @Override
            public void onFilterSuccess() {
                // Redraws from editablePhoto before reporting success.
                updateData();
                editPhotoItemView.workDone(4, true);
            }

            @Override
            public void onFilterFailed() {
                ToastUtil.showToast(getActivity(), R.string.EditPhotoFragment_image_edit_fail);
                editPhotoItemView.workDone(4, false);
            }
        };
    }


    /**
     * Redraws the view from editablePhoto's current state; editPhotoItemView must exist, so call
     * this only after onCreateView.
     */
    public void updateData() {
        editPhotoItemView.loadView(editablePhoto, 0f);
    }

    public void setOriginalImage(Bitmap originalImage) {
        editPhotoItemView.setOriginalImage(originalImage);
    }

    public DevicePhoto getEditablePhoto() {
        return this.editablePhoto;
    }

    /**
     * Both branches open with workStart(4). The fast branch closes it at once, the slow branch
     * through the listener. Requires onViewCreated to have run, because imageFilterListener is
     * assigned only there.
     */
    public void adjustFilterOnImage(FilterListFilter filter) {
        editPhotoItemView.workStart(4);
        String filterId = filter.getId();

        //원본 또는 캐시된 이미지인 경우
        if (editablePhoto.isOriginalImage(filterId) || ImageLoadController.checkImageCachedOnDisk("file://" + editablePhoto.getEditedPath(filterId))) {
            // Nothing to compute: record the filter on the photo and redraw. The early return
            // skips both the dialog and the command.
            editablePhoto.setFilterId(filterId);
            updateData();
            editPhotoItemView.workDone(4, true);
            return;
        }

        //최초 필터 사용시
        progressDialog.show();
        // The filter is computed from the view's original bitmap, not from the image currently
        // shown, and results come back through imageFilterListener.
        imageFilterCommand = new ImageFilterCommand(getActivity(), editPhotoItemView.getOriginalImage(), filterId, editablePhoto, imageFilterListener);
        imageFilterCommand.execute();
    }

    public void rotatePhoto() {
        editPhotoItemView.rotatePhoto();
    }

    public boolean showCropPhotoView() {
        return editPhotoItemView.showCropView();
    }

    public void hideCropPhotoView() {
        editPhotoItemView.hideCropView();
    }

    public ImageEditInfo getImageEditInfo() {
        return editPhotoItemView.getImageEditInfo();
    }

    public Bitmap getImage() {
        return editPhotoItemView.getCurrentImage();
    }

    public void setOnEditPhotoListener(OnEditPhotoListener editPhotoListener) {
        this.editPhotoListener = editPhotoListener;
    }
}
