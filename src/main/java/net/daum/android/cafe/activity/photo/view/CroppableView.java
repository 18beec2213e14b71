/*
 * Shows a photo with a crop overlay on top and tells the overlay where the photo sits on screen.
 * loadView loads the bitmap from the photo's file path, shows it, copies the image view's matrix
 * and calls showCropView. showCropView scales the drawable's intrinsic size by that matrix,
 * centres the result in the recorded view size and hands the rectangle, rotation and photo to the
 * crop overlay. onSizeChanged records the view size and redoes this while the overlay is active,
 * so the rectangle follows layout changes.
 */
package net.daum.android.cafe.activity.photo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.model.DevicePhoto;
import net.daum.android.cafe.model.photo.ImageEditInfo;

import net.daum.android.cafe.R;

public class CroppableView extends RelativeLayout {
    public static final int DEFAULT_FLAG = 0;

    public DevicePhoto devicePhoto;
    /**
     * Scratch buffer for the nine entries of the 3x3 matrix, refilled on each showCropView call.
     */
    public final float[] matrixValues = new float[9];
    public final Matrix matrix = new Matrix();

    public ImageView imageView;
    public CropView cropView;

    /**
     * Both stay 0 until the first onSizeChanged; the crop rectangle is centred within them.
     */
    public int viewWidth;
    public int viewHeight;

    public float rotation = 0;
    public Bitmap loadedBitmap;

    public CroppableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CroppableView(Context context) {
        super(context);
        initViews();
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate( R.layout.view_croppable, this, true);
        imageView = findViewById(R.id.view_croppable_image);
        cropView = findViewById(R.id.view_croppable_cropview);
    }

    public ImageEditInfo getImageEditInfo() {
        return cropView.getImageEditInfo();
    }

    public void loadView(DevicePhoto photo, float rotation) {
        // A null photo returns at once and keeps any earlier photo, rotation and bitmap.
        if (photo == null) return;

        this.devicePhoto = photo;
        this.rotation = rotation;
        String url = "file://" + devicePhoto.getCurrentPath();
        ImageLoader.loadBitmap(getContext(), url, null, bitmap -> {
            imageView.setImageBitmap(bitmap);
            setLoadedData(bitmap);
            // The frame starts on the image as the ImageView fits it (fitCenter).
            matrix.set(imageView.getImageMatrix());
            showCropView();
        });
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        if (cropView.isActive()) {
            showCropView();
        }
    }

    public void setLoadedData(Bitmap bitmap) {
        this.loadedBitmap = bitmap;
    }

    public boolean showCropView() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) return false;
        int originalWidth = drawable.getIntrinsicWidth();
        int originalHeight = drawable.getIntrinsicHeight();

        matrix.getValues(matrixValues);
        // abs keeps the size positive if a scale entry is negative; for example, a 2000-px-wide
        // drawable with scale 0.54 gives width 1080.
        float width = Math.abs(originalWidth * matrixValues[Matrix.MSCALE_X]);
        float height = Math.abs(originalHeight * matrixValues[Matrix.MSCALE_Y]);
        LayoutParams layoutParams = (LayoutParams) imageView.getLayoutParams();
        float left, top, right, bottom;
        // Centres the rectangle in the view and shifts it by the image view's margins; with
        // viewWidth 1080 and width 1000, left is the margin plus 40.
        left = layoutParams.leftMargin + (viewWidth - width) / 2f;
        top = layoutParams.topMargin + (viewHeight - height) / 2f;
        right = left + width;
        bottom = top + height;
        RectF rectF = new RectF(left, top, right, bottom);
        // Uses the loaded bitmap when one was stored, otherwise only the drawable's intrinsic
        // size.
        ImageEditInfo info = loadedBitmap != null ?
                new ImageEditInfo(devicePhoto, loadedBitmap, rectF, rotation)
                : new ImageEditInfo(devicePhoto, originalWidth, originalHeight, rectF, rotation);
        cropView.showCropView(info);
        return true;
    }
}
