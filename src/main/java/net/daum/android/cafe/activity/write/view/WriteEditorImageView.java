/*
 * Shows one image in the write editor's list. It loads lazily while visible and drops its drawable
 * once it scrolls away, using the view tag as a "load started or done" marker. When an
 * AttachableImage has size info, the view is fixed to the model's scaled size. Without that info
 * it enters edit mode, gets screen-based max bounds, and after loading derives its height from the
 * bitmap and reports the info through a callback. Recycled bitmaps are refused when set and
 * skipped when drawing.
 */
package net.daum.android.cafe.activity.write.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;

import net.daum.android.cafe.image.ImageLoadController;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import net.daum.android.cafe.model.write.AttachableImage;
import unnamed.BitmapUtils;
import net.daum.android.cafe.util.ImageFileUtils;
import net.daum.android.cafe.util.UIUtil;

public class WriteEditorImageView extends ImageView {

    /**
     * Normalized through ImageFileUtils.getDisplayableImageUri; null means setImageByVisibility
     * has nothing to load.
     */
    private String imageUri;
    /**
     * Picks the loader in loadImage; it is set only in initImageInfo(AttachableImage) when no size
     * info exists.
     */
    private boolean isEditMode;
    /**
     * 0 means no fallback image on load failure.
     */
    private int defaultImgResId;

    private OnImageInfoCallback onImageInfoCallback;
    private OnImageLoadFailCallback onImageLoadFailCallback;

    public WriteEditorImageView(Context context) {
        super(context);
    }

    public WriteEditorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WriteEditorImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public String getImageUri() {
        return imageUri;
    }

    /**
     * Clears the tag and drawable so the next visibility check reloads, but unlike
     * initImageInfo(String) it does not resize the view.
     */
    public void setImageUri(String imageUri) {
        initImage();
        this.imageUri = ImageFileUtils.getDisplayableImageUri(imageUri);
    }

    public void setDefaultImgResId(int defaultImgResId) {
        this.defaultImgResId = defaultImgResId;
    }

    public void initImageInfo(String imageUri) {
        initImage();

        this.imageUri = ImageFileUtils.getDisplayableImageUri(imageUri);

        setScaledLayoutHeight();
    }

    /**
     * Missing info is created from the URI and stored back on the model so later binds reuse it.
     * The minimum height is zeroed so the scaled layout height is not overridden.
     */
    public void initImageInfo(AttachableImage attachableImage) {
        initImage();

        imageUri = ImageFileUtils.getDisplayableImageUri(attachableImage.getWorkedPath());
        AttachableImage.AttachImageInfo info = attachableImage.getAttachImageInfo();

        if (info == null) {
            info = AttachableImage.createInfo(imageUri);
            attachableImage.setAttachImageInfo(info);
        }

        if (info != null) {
            setMinimumHeight(0);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
            if (layoutParams == null) {
                setLayoutParams(new RelativeLayout.LayoutParams(attachableImage.getScaledWidth(), attachableImage.getScaledHeight()));
            } else {
                layoutParams.width = attachableImage.getScaledWidth();
                layoutParams.height = attachableImage.getScaledHeight();
                setLayoutParams(layoutParams);
            }
        } else {
            isEditMode = true;

            // Edit-mode bounds: screen width minus getPx(15) on each side, and screen height minus
            // getPx(48) and getPx(45.33f); a non-positive result leaves the limit unset.
            int maxWidth = UIUtil.getScreenWidth() - UIUtil.getPx(15) * 2;
            if (maxWidth > 0) {
                setMaxWidth(maxWidth);
            }

            int maxHeight = UIUtil.getScreenHeight() - UIUtil.getPx(48) - UIUtil.getPx(45.33f);
            if (maxHeight > 0) {
                setMaxHeight(maxHeight);
            }
        }
    }

    /**
     * A null tag is what lets setImageByVisibility start a new load.
     */
    private void initImage() {
        setTag(null);
        setImageDrawable(null);
    }

    public void setFixedLayoutHeight() {
        setFixedLayoutHeight(0.7f);
    }

    /**
     * Without layout params nothing changes. Example: width 1000 and ratio 0.7 give height 700.
     */
    public void setFixedLayoutHeight(float ratio) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        if (layoutParams == null) {
            return;
        }

        int width = layoutParams.width > 0 ? layoutParams.width : UIUtil.getScreenWidth() - UIUtil.getPx(15) * 2;
        layoutParams.height = (int) (width * ratio);

        setLayoutParams(layoutParams);
    }

    /**
     * Starts from 0.7 of the width, then uses the file's real aspect when its size can be read.
     * Example: width 1000 and an 800x600 file give 1000 * 600 / 800 = 750. A non-positive height
     * leaves the params untouched.
     */
    private void setScaledLayoutHeight() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        if (layoutParams == null) {
            return;
        }

        int width = layoutParams.width > 0 ? layoutParams.width : UIUtil.getScreenWidth() - UIUtil.getPx(15) * 2;
        int height = (int) (width * 0.7);

        String imagePath = ImageLoadController.checkAndGetRealImagePath(imageUri);
        if (imagePath != null) {
            int[] wh = ImageFileUtils.getSize(imagePath);
            if (wh != null) {
                height = width * wh[1] / wh[0];
            }
        }

        if (height > 0) {
            layoutParams.height = height;
            setLayoutParams(layoutParams);
        }
    }

    /**
     * The tag is set before loading so repeated scroll calls don't start a second load. A loaded
     * image is released only when it is off-screen and is not visibileImageUri, which stays
     * loaded.
     */
    public void setImageByVisibility(Rect listViewVisibleRect, String visibileImageUri) {
        if (imageUri == null) {
            return;
        }

        if (getDrawable() == null && getTag() == null && getLocalVisibleRect(listViewVisibleRect)) {
            setTag(imageUri);
            loadImage();
        } else if (getDrawable() != null && getTag() != null && !imageUri.equals(visibileImageUri) && !getLocalVisibleRect(listViewVisibleRect)) {
            initImage();
        }
    }

    private void loadImage() {
        if (isEditMode) {
            ImageLoadController.displayImageForMultipleViewSize(imageUri, this, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    setLayoutHeight(loadedImage);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    super.onLoadingCancelled(imageUri, view);
                    // Clearing the tag lets the next visibility check retry the load.
                    setTag(null);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    setTag(null);
                    setDefaultImageOnFail();
                }

            });
        } else {
            ImageLoadController.displayImageForExifParams(imageUri, this, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    super.onLoadingCancelled(imageUri, view);
                    setTag(null);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    setTag(null);
                    setDefaultImageOnFail();
                }
            });
        }
    }

    /**
     * Only resizes while the height is still WRAP_CONTENT, so fixed or scaled heights are kept.
     * Example: view width 900 and a 1200x800 bitmap give 900 * 800 / 1200 = 600. The info callback
     * fires before the resize.
     */
    void setLayoutHeight(Bitmap loadedImage) {
        if (loadedImage == null) {
            return;
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        if (layoutParams == null) {
            return;
        }

        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            final AttachableImage.AttachImageInfo info = AttachableImage.createInfo(imageUri);
            if (info != null && onImageInfoCallback != null) {
                onImageInfoCallback.onImageInfoLoaded(info);
            }

            layoutParams.height = getWidth() * loadedImage.getHeight() / loadedImage.getWidth();
            setLayoutParams(layoutParams);
        }
    }

    /**
     * The fallback image, if any, is set before the failure callback, so the callback sees it
     * already in place.
     */
    void setDefaultImageOnFail() {
        if (defaultImgResId != 0) {
            setImageResource(defaultImgResId);
        }

        if (onImageLoadFailCallback != null) {
            onImageLoadFailCallback.onImageLoadFail();
        }
    }

    /**
     * A recycled bitmap is ignored and the previous drawable stays, since Android cannot draw a
     * recycled bitmap.
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        if (BitmapUtils.isRecycledBitmap(bitmap)) {
            return;
        }
        super.setImageBitmap(bitmap);
    }

    /**
     * Skips drawing when the current bitmap was recycled after being set, which setImageBitmap
     * cannot catch.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (hasRecycledDrawable()) {
            return;
        }
        super.onDraw(canvas);
    }

    private boolean hasRecycledDrawable() {
        if (getDrawable() instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) getDrawable()).getBitmap();
            if (bitmap != null && bitmap.isRecycled()) {
                return true;
            }
        }
        return false;
    }

    public interface OnImageInfoCallback {
        public void onImageInfoLoaded(AttachableImage.AttachImageInfo info);
    }

    public interface OnImageLoadFailCallback {
        public void onImageLoadFail();
    }

    public void setOnImageInfoCallback(OnImageInfoCallback onImageInfoCallback) {
        this.onImageInfoCallback = onImageInfoCallback;
    }

    public void setOnImageLoadFailCallback(OnImageLoadFailCallback onImageLoadFailCallback) {
        this.onImageLoadFailCallback = onImageLoadFailCallback;
    }

}
