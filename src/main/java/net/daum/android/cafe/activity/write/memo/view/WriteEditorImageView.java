/*
 * Shows one attached image in the memo editor and sizes its own layout from the image's metadata.
 * initImageInfo must run first. It resolves the displayable URI and fills in the AttachableImage's
 * info if that is missing. It then either fixes the view to the image's scaled size or, when no
 * info can be built, sets constrainedSize and caps the view by the screen size.
 * setImageByVisibility starts the load through ImageLoader and picks its callback pair from that
 * flag, while drawing and setImageBitmap both skip recycled bitmaps.
 */
package net.daum.android.cafe.activity.write.memo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import net.daum.android.cafe.external.imageload.ImageLoader;
import net.daum.android.cafe.model.write.AttachableImage;

import unnamed.BitmapUtils;
import net.daum.android.cafe.util.ImageFileUtils;
import net.daum.android.cafe.util.UIUtil;
import unnamed.ImageInfoCallback;
import unnamed.ImageLoadCallback;

public class WriteEditorImageView extends AppCompatImageView {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Null until initImageInfo or setImageUri runs; setImageByVisibility does nothing while it is
     * null.
     */
    public String imageUri;
    /**
     * Set only when no image info could be built; it picks which callback pair
     * setImageByVisibility hands to ImageLoader.
     */
    public boolean constrainedSize;

    public int defaultImgResId = DEFAULT_FLAGS;
    public ImageInfoCallback imageInfoCallback;

    public WriteEditorImageView(Context context) {
        super(context);
    }

    public WriteEditorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WriteEditorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDefaultImgResId(int defaultImgResId) {
        this.defaultImgResId = defaultImgResId;
    }

    public void initImageInfo(AttachableImage attachableImage) {
        imageUri = ImageFileUtils.getDisplayableImageUri(attachableImage.getWorkedPath());

        AttachableImage.AttachImageInfo attachImageInfo = attachableImage.getAttachImageInfo();
        if (attachImageInfo == null) {
            // Storing the built info on the AttachableImage lets later calls for the same image
            // reuse it.
            attachImageInfo = AttachableImage.createInfo(imageUri);
            attachableImage.setAttachImageInfo(attachImageInfo);
        }

        if (attachImageInfo != null) {
            setMinimumHeight(0);

            // The cast needs RelativeLayout params; when none are set yet, new ones of the scaled
            // size are created.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new RelativeLayout.LayoutParams(attachableImage.getScaledWidth(), attachableImage.getScaledHeight());
                setLayoutParams(layoutParams);
            } else {
                layoutParams.width = attachableImage.getScaledWidth();
                layoutParams.height = attachableImage.getScaledHeight();
                setLayoutParams(layoutParams);
            }
        } else {
            constrainedSize = true;

            // Example: with a screen width of 1080 and getPx(15) returning 45, maxWidth is 1080 -
            // 90 = 990; a result of 0 or less sets no cap.
            int maxWidth = UIUtil.getScreenWidth() - (UIUtil.getPx(15) * 2);
            if (maxWidth > 0) {
                setMaxWidth(maxWidth);
            }
            int maxHeight = UIUtil.getScreenHeight() - UIUtil.getPx(48) - UIUtil.getPx(45.33f);
            if (maxHeight > 0) {
                setMaxHeight(maxHeight);
            }
        }
    }

    public void setImageUri(String imageUri) {
        this.imageUri = ImageFileUtils.getDisplayableImageUri(imageUri);
    }

    public void setImageByVisibility() {
        if (imageUri == null) {
            return;
        }

        // Both branches load the same URI and differ only in the index given to each callback.
        if (constrainedSize) {
            ImageLoader.loadImage(getContext(), imageUri, null,
                    new ImageLoadCallback(this, 0),
                    new ImageLoadCallback(this, 1));
        } else {
            ImageLoader.loadImage(getContext(), imageUri, null,
                    new ImageLoadCallback(this, 2),
                    new ImageLoadCallback(this, 3));
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Canvas throws when drawing a recycled bitmap, so the frame is skipped instead.
        if (getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) getDrawable()).getBitmap() != null
                && ((BitmapDrawable) getDrawable()).getBitmap().isRecycled()) {
            return;
        }

        super.onDraw(canvas);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // A recycled bitmap is dropped and the current image stays.
        if (BitmapUtils.isRecycledBitmap(bm)) {
            return;
        }
        super.setImageBitmap(bm);
    }

    public void setLayoutHeight(Drawable drawable) {
        if (drawable != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
            // Only a WRAP_CONTENT height is recomputed; the numeric height written below stops
            // later calls from changing it.
            if (layoutParams != null && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                AttachableImage.AttachImageInfo attachImageInfo = AttachableImage.createInfo(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                if (attachImageInfo != null && imageInfoCallback != null) {
                    imageInfoCallback.onImageInfoLoaded(attachImageInfo);
                }

                // Keeps the aspect ratio at the current width in integer math: 800x600 at width
                // 400 gives 600 * 400 / 800 = 300; before layout the width is 0, which gives a
                // height of 0.
                int width = getWidth();
                int height = drawable.getIntrinsicHeight() * width / drawable.getIntrinsicWidth();
                layoutParams.height = height;
                setLayoutParams(layoutParams);
            }
        }
    }


    public void setOnImageInfoCallback(ImageInfoCallback imageInfoCallback) {
        this.imageInfoCallback = imageInfoCallback;
    }

    public void setOnImageLoadFailCallback(OnImageLoadFailCallback imageLoadFailCallback) {
    }



    /**
     * Told when the image could not be loaded.
     */
    public interface OnImageLoadFailCallback {
        void onImageLoadFail();
    }
}
