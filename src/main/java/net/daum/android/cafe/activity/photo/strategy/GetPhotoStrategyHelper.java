/*
 * Gathers the Android steps shared by the photo and video strategies. It launches camera, picker,
 * crop and video intents under request codes, builds capture file Uris under the SD card path,
 * scans captured files into the media store and uploads a chosen image. Results of the launched
 * activities return to the calling activity's onActivityResult under the request code used here.
 * State is limited to the scanner connection used by the scan methods and the uploader that the
 * first upload call creates.
 */
package net.daum.android.cafe.activity.photo.strategy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;

import net.daum.android.cafe.MainApplication;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.photo.CropPhotoActivity;
import net.daum.android.cafe.activity.photo.GetPhotoActivity;
import net.daum.android.cafe.activity.photo.GetPhotoMode;
import unnamed.PickPhotoRequestBuilder;
import net.daum.android.cafe.model.DevicePhoto;
import net.daum.android.cafe.uploader.CafeImageUploader;
import net.daum.android.cafe.uploader.CafeProfileImageUploader;
import net.daum.android.cafe.uploader.UploadListener;
import net.daum.android.cafe.uploader.UploaderInterface;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.FileUtils;
import net.daum.android.cafe.util.SdkVersion;

public class GetPhotoStrategyHelper {
    private UploaderInterface uploader;

    public void goCaptureImage(Activity activity, Uri imageUri) {
        Intent captureImage = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (SdkVersion.isBelowNougat()) {
            captureImage.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        } else {
            File newFile = new File(imageUri.getPath());
            Uri contentUri = FileProvider.getUriForFile(MainApplication.getInstance(), activity.getPackageName() + ".provider", newFile);
            captureImage.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        }

        activity.startActivityForResult(captureImage, RequestCode.ACTION_IMAGE_CAPTURE.getCode());
    }

    /**
     * Opens the photo picker (PickPhotoActivity, extras as PickPhotoRequestBuilder puts them); its
     * result comes back under "RESULT". The picker takes no mode or count.
     */
    public void goPickPhotoSingle(Activity activity) {
        PickPhotoRequestBuilder.builder().startActivity(activity, RequestCode.PICK_PHOTO_SINGLE.getCode());
    }

    public void goPickPhotoMulti(Activity activity) {
        PickPhotoRequestBuilder.builder().startActivity(activity, RequestCode.PICK_PHOTO_MULTI.getCode());
    }

    /**
     * Opens the crop screen with the given aspect ratio when the path names an existing file.
     * Otherwise it finishes the calling activity and returns false, so the caller knows nothing
     * was launched.
     */
    public boolean goToCropImage(Activity activity, String path, float ratio, int requestCode) {
        DevicePhoto devicePhoto = makeDevicePhoto(path);
        if (devicePhoto != null) {
            CropPhotoActivity.intent(activity).devicePhoto(devicePhoto).ratio(ratio).startForResult(requestCode);
            return true;
        }
        activity.finish();
        return false;
    }

    /**
     * The picker has no photo editing of its own (the older picker's editor is not part of this
     * version), so nothing is opened and the answer is false: the caller keeps the picked photo
     * as it is.
     */
    public boolean goToEditImage(Activity activity, String path, int requestCode) {
        return false;
    }

    /**
     * Returns null for an empty path or a missing file; otherwise returns a DevicePhoto with the
     * path and the file's current size.
     */
    public DevicePhoto makeDevicePhoto(String path) {
        DevicePhoto devicePhoto = null;
        if (CafeStringUtil.isNotEmpty(path)) {
            if (new File(path).exists()) {
                devicePhoto = new DevicePhoto();
                devicePhoto.setPath(path);
                devicePhoto.setFileSize(FileUtils.getFileSize(path));
            }
        }
        return devicePhoto;
    }


    public void goCaptureVideo(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // The limit is 1024 × 1024 × 500 = 524,288,000 bytes (500 MB), cast to long because
        // EXTRA_SIZE_LIMIT is read as a long.
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, (long) (1024 * 1024 * 500));
        activity.startActivityForResult(intent, RequestCode.ACTION_VIDEO_CAPTURE.getCode());
    }

    public void goPickVideo(Activity activity, boolean single) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

        // The request code is PICK_VIDEO_SINGLE for either value of single.
        activity.startActivityForResult(intent, RequestCode.PICK_VIDEO_SINGLE.getCode());
    }


    /**
     * Builds a file Uri for a new capture in "daum_cafe" under the SD card path, creating the
     * folder when it is missing; the image file itself is not created here.
     */
    public Uri createImageUri(Context context) throws IOException {
        String mImageCaptureName = createFileName();
        String directoryPath = FileUtils.getSDCardPath() + "/daum_cafe/";
        File target = new File(createTargetFolder(directoryPath), mImageCaptureName);
        return Uri.fromFile(target);
    }

    private File createTargetFolder(String path) throws IOException {
        File targetFolder = new File(path);
        if (!targetFolder.exists()) {
            targetFolder.mkdirs();
            targetFolder.createNewFile();
        }
        return targetFolder;
    }

    private String createFileName() {
        // Digits and a minus sign are not SimpleDateFormat pattern letters, so the random integer
        // is copied literally after the timestamp. Names take the form
        // yyyyMMdd_HHmmss_<random>.jpg and can differ even within one second.
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss_" + Integer.toString(new Random().nextInt()));
        return timeStampFormat.format(Calendar.getInstance().getTime()) + ".jpg";
    }

    /**
     * Shared by both scan overloads. The anonymous clients read this field inside their callbacks,
     * so it is assigned before connect() is called.
     */
    private MediaScannerConnection mediaScannerConnection;

    public void scanTargetImage(Activity activity, final Uri imageCaptureUri) {
        final File targetFile = new File(imageCaptureUri.getPath());
        if (targetFile != null) {
            // Connecting is asynchronous: the scan starts only in onMediaScannerConnected, and the
            // connection is closed once onScanCompleted fires.
            mediaScannerConnection = new MediaScannerConnection(activity, new MediaScannerConnection.MediaScannerConnectionClient() {
                @Override
                public void onMediaScannerConnected() {
                    try {
                        mediaScannerConnection.scanFile(targetFile.getAbsolutePath(), null);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onScanCompleted(String path, Uri uri) {
                    mediaScannerConnection.disconnect();
                }
            });
            try {
                mediaScannerConnection.connect();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs the same scan but also forwards onScanCompleted to the given client after
     * disconnecting. The client's onMediaScannerConnected is never called.
     */
    public void scanTargetImage(Activity activity, final Uri imageCaptureUri, final MediaScannerConnection.MediaScannerConnectionClient client) {
        final File targetFile = new File(imageCaptureUri.getPath());
        if (targetFile != null) {
            mediaScannerConnection = new MediaScannerConnection(activity, new MediaScannerConnection.MediaScannerConnectionClient() {
                @Override
                public void onMediaScannerConnected() {
                    try {
                        mediaScannerConnection.scanFile(targetFile.getAbsolutePath(), null);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onScanCompleted(String path, Uri uri) {
                    mediaScannerConnection.disconnect();
                    client.onScanCompleted(path, uri);
                }
            });
            mediaScannerConnection.connect();
        }
    }

    public void upload(Context context, String grpcode, String path, final GetPhotoMode mode, final UploadListener listener) {
        // The uploader is created only once per helper. While it is set, later calls return
        // without uploading and without changing the listener.
        if (uploader == null) {
            // Only the join-profile modes use the profile uploader; all other modes, including the
            // other profile modes, use the general image uploader.
            if (mode == GetPhotoMode.JOIN_PROFILE_PICK || mode == GetPhotoMode.JOIN_PROFILE_CAMERA) {
                uploader = new CafeProfileImageUploader(context, grpcode);
            } else {
                uploader = new CafeImageUploader(context, grpcode);
            }
            uploader.setUploadListener(listener);
            uploader.uploadFile(path);
        }
    }
}
