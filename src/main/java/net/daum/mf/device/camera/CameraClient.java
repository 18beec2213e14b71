/*
 * Declares a device camera bound to a preview surface: it is opened on a SurfaceHolder, previews,
 * is configured, focuses, grabs single preview frames, takes pictures and is released. Focus,
 * frame and capture results come back through the nested listener callbacks, not as return values.
 * Nine of the methods declare CameraException.
 */
package net.daum.mf.device.camera;

import android.content.Context;
import android.view.SurfaceHolder;

import java.util.List;

/**
 * A device camera shown on a surface: open it, preview, focus and take pictures. Made by
 * CameraClientManager.newCameraClient().
 */
public interface CameraClient {

    interface AutoFocusListener {
        void onAutoFocus(boolean success);
    }

    interface PreviewListener {
        void onPreviewFrame(byte[] data);
    }

    interface ShutterListener {
        void onShutter();
    }

    interface PictureListener {
        void onPictureTaken(byte[] data);
    }

    void initialize(Context context);

    void open(SurfaceHolder holder) throws CameraException;

    void release() throws CameraException;

    void startPreview() throws CameraException;

    void stopPreview() throws CameraException;

    boolean isPreviewEnabled();

    void setCameraParameters(CameraParameter parameter) throws CameraException;

    void requestAutoFocus(AutoFocusListener autoFocusListener) throws CameraException;

    /**
     * The listener gets the bytes of a single preview frame.
     */
    void requestOneShotPreviewFrame(PreviewListener previewListener) throws CameraException;

    int getCameraPreviewWidth();

    int getCameraPreviewHeight();

    /**
     * Each capture stage has its own callback: shutter, raw image, post-view image and JPEG.
     * Unlike the other capture calls, this one declares no CameraException.
     */
    void takePicture(ShutterListener shutterListener, PictureListener rawImageListener,
            PictureListener postViewListener, PictureListener jpegListener);

    int getMinExposure();

    int getMaxExposure();

    boolean isFlashModeSupported();

    List<String> getSupportedFlashModes();

    void setFlashMode(String flashMode) throws CameraException;

    String getFlashMode() throws CameraException;
}
