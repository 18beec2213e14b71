/*
 * Hosts the photo editing screen. It pairs an EditPhotoView with a progress dialog, runs a crop
 * command and an apply-edits command, and hands the resulting file paths back to the hosting
 * activity. Instances are configured through builder(), the attachableImage and editablePhotoList
 * setters, and build(), which copies both values into a fresh fragment. The image filter library
 * is initialized in onCreate and finalized in onDestroy under the same availability check. The
 * callbacks are created only once the view is ready, so cropImage and attachImages rely on
 * onViewCreated having run.
 */
package net.daum.android.cafe.activity.photo;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.photo.view.EditPhotoView;
import net.daum.android.cafe.activity.write.WriteActivity;
import net.daum.android.cafe.activity.write.manager.WriteArticleHelper;
import net.daum.android.cafe.command.ApplyEditImageCommand;
import net.daum.android.cafe.command.ImageCropCommand;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.model.DevicePhoto;
import net.daum.android.cafe.model.photo.ImageEditInfo;
import net.daum.android.cafe.model.write.AttachableImage;
import unnamed.BitmapUtils;
import net.daum.android.cafe.widget.CafeProgressDialog;
import net.daum.android.cafe.widget.CafeProgressDialog_;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.mf.imagefilter.MobileImageFilterLibrary;
import unnamed.PickPhotoCallback;

public class EditPhotoFragment extends CafeBaseFragment {
    public static final String TAG = "EditPhotoFragment";

    EditPhotoView view;
    CafeProgressDialog progressDialog;
    AttachableImage attachableImage;
    /**
     * Photos to edit; when this is null, getEditablePhotoList can build it from attachableImage.
     */
    ArrayList<DevicePhoto> editablePhotoList;
    private View contentView;

    private ICallback<Bitmap> imageCropCallback;
    private IBaseCommand<Void, Bitmap> imageCropCommand;

    private IBaseCommand<Void, ArrayList<String>> applyEditImageCommand;
    private ICallback<ArrayList<String>> applyEditImageCallback;

    /**
     * Set just before the activity's back handling is triggered after an exit is confirmed, so
     * exitOrShowExitConfirmDialog lets that back press through instead of asking again.
     */
    private boolean exitFlag = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(savedInstanceState);

        if (PhotoUtils.canUseImageFilter(getActivity())) {
            MobileImageFilterLibrary.getInstance().initializeLibrary();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses a view from the base class if it provides one, and otherwise inflates the edit
        // layout.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_edit_photo, container, false);
        }
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        afterSetContentView();
    }

    private void init(Bundle savedInstance) {
        view = EditPhotoView.getInstance(getActivity());
        progressDialog = CafeProgressDialog_.getInstance_(getActivity());
    }

    /**
     * Sets up the view and the dialog before doAfterViews, so the callbacks it creates find both
     * ready.
     */
    private void afterSetContentView() {
        view.afterSetContentView();
        ((CafeProgressDialog_) progressDialog).afterSetContentView_();
        doAfterViews();
    }

    public EditPhotoFragment attachableImage(AttachableImage mAttachableImage) {
        this.attachableImage = mAttachableImage;
        return this;
    }

    public EditPhotoFragment editablePhotoList(ArrayList<DevicePhoto> editablePhotoList) {
        this.editablePhotoList = editablePhotoList;
        return this;
    }

    /**
     * Returns a new fragment rather than this one, carrying over only the two configured values.
     */
    public EditPhotoFragment build() {
        EditPhotoFragment fragment = new EditPhotoFragment();
        fragment.editablePhotoList = editablePhotoList;
        fragment.attachableImage = attachableImage;
        return fragment;
    }

    @Override
    public void onDestroy() {
        if (PhotoUtils.canUseImageFilter(getActivity())) {
            MobileImageFilterLibrary.getInstance().finalizeLibrary();
        }
        super.onDestroy();
    }

    void doAfterViews() {
        // An invalid bitmap and a failed crop show the same failure toast. In every case onFinish
        // returns the view to crop mode and dismisses the dialog that cropImage showed.
        imageCropCallback = new BasicCallback<Bitmap>() {
            @Override
            public boolean onSuccess(Bitmap result) {
                if (BitmapUtils.hasValidBitmap(result)) {
                    view.setOriginalImage(result);
                } else {
                    Toast.makeText(getActivity(), R.string.EditPhotoFragment_image_edit_fail, Toast.LENGTH_SHORT).show();
                }
                return false;
            }

            @Override
            public boolean onFailed(Exception ex) {
                Toast.makeText(getActivity(), R.string.EditPhotoFragment_image_edit_fail, Toast.LENGTH_SHORT).show();
                return false;
            }

            @Override
            public boolean onFinish() {
                initCropMode();
                progressDialog.dismiss();
                return super.onFinish();
            }
        };

        applyEditImageCallback = new BasicCallback<ArrayList<String>>() {

            // A null path list does nothing. From the photo picker the paths are wrapped as
            // extras; from the write screen they replace the attachable image and the fragment
            // removes itself. Any other host gets nothing back.
            @Override
            public boolean onSuccess(ArrayList<String> pathResults) {
                if (pathResults != null) {
                    FragmentActivity activity = getActivity();
                    if (activity instanceof PickPhotoActivity) {
                        // Handed back as the picker hands back its picked photos.
                        ArrayList<PickPhotoExtra> extras = new ArrayList<>();
                        for (String path : pathResults) extras.add(new PickPhotoExtra(path));
                        new PickPhotoCallback((PickPhotoActivity) activity).onSucceed(pathResults, extras);
                    } else if (activity instanceof WriteActivity) {
                        ((WriteActivity) activity).applyEditedPhoto(pathResults, attachableImage);
                        remove();
                    }
                }
                return false;
            }

            @Override
            public boolean onFinish() {
                progressDialog.dismiss();
                return super.onFinish();
            }
        };
    }

    /**
     * Returns the given list if there is one. Otherwise it wraps attachableImage in a one-item
     * list and caches it, and with neither value it returns null.
     */
    public List<DevicePhoto> getEditablePhotoList() {
        if (editablePhotoList != null) {
            return editablePhotoList;
        }

        if (attachableImage != null) {
            DevicePhoto devicePhoto = WriteArticleHelper.makeDevicePhoto(attachableImage);
            editablePhotoList = new ArrayList<DevicePhoto>();
            editablePhotoList.add(devicePhoto);
        }

        return editablePhotoList;
    }

    /**
     * Reads the field directly, so when only an attachable image was given, getEditablePhotoList
     * must have built the list first. The dialog is dismissed by the callback's onFinish.
     */
    public void attachImages() {
        progressDialog.show();
        applyEditImageCommand = new ApplyEditImageCommand(getActivity(), editablePhotoList);
        applyEditImageCommand.setContext(this).setCallback(applyEditImageCallback).execute();
    }

    /**
     * Does nothing when the view has no current image info, so the dialog never shows without a
     * command to close it.
     */
    public void cropImage() {
        ImageEditInfo imageEditInfo = view.getCurrentImageInfo();
        if (imageEditInfo != null) {
            progressDialog.show();
            imageCropCommand = new ImageCropCommand(getActivity(), imageEditInfo);
            imageCropCommand.setContext(this).setCallback(imageCropCallback).execute();
        }
    }

    public void initCropMode() {
        view.initCropMode();
    }

    public boolean consumeBackKey() {
        if (view.consumeBackKey()) {
            return true;
        }

        return false;
    }

    /**
     * Returns false once an exit was confirmed, so the caller lets the back press proceed.
     * Otherwise it shows the dialog and reports the press as handled.
     */
    public boolean exitOrShowExitConfirmDialog() {
        if (exitFlag) {
            return false;
        }
        showExitConfirmDialog();
        return true;
    }

    /**
     * On OK the activity's back handling runs first and then every photo's edit info is reset;
     * cancel only closes the dialog.
     */
    public void showExitConfirmDialog() {
        new CafeDialog.Builder(getActivity())
                .setMessage(R.string.EditPhotoFragment_dialog_exit_confirm_message)
                .setPositiveButton(R.string.AlertDialog_select_button_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        goToBack();
                        initEditInfo();
                    }
                })
                .setNegativeButton(R.string.AlertDialog_select_button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public void initEditInfo() {
        for (DevicePhoto devicePhoto : editablePhotoList) {
            devicePhoto.initEditInfo();
        }
    }

    /**
     * Does nothing when detached. exitFlag is set before onBackPressed so the confirmation does
     * not appear again.
     */
    private void goToBack() {
        Activity activity = getActivity();
        if (activity != null) {
            exitFlag = true;
            activity.onBackPressed();
        }
    }

    public static EditPhotoFragment builder() {
        EditPhotoFragment fragment = new EditPhotoFragment();
        return fragment;
    }
}
