/*
 * Hosts the crop editor UI: an inflated layout with the image view, the crop overlay, an
 * edit-control strip and a progress bar. Touch gestures and button clicks become calls on
 * CropLayoutControl. The control reports each new CropInfo through OnChangeListener, which updates
 * both views, or asks for an animation, which CropLayoutAnimator plays back through its Listener.
 * The image is loaded asynchronously with Universal Image Loader, and its size is handed to the
 * control. getImageInfo ends any gesture and disables touch until setupImageInfo is called again.
 */
package com.kakao.fotolab.photoeditor.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.kakao.fotolab.photoeditor.R;
import com.kakao.fotolab.photoeditor.common.BitmapUtil;
import com.kakao.fotolab.photoeditor.common.ImageSize;
import com.kakao.fotolab.photoeditor.common.Logger;
import com.kakao.fotolab.photoeditor.data.CropInfo;
import com.kakao.fotolab.photoeditor.data.ImageInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.NonViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class CropLayout extends FrameLayout {
    private static final String TAG = CropLayout.class.getSimpleName();

    /* touch mode */
    private static final int TOUCH_MODE_NONE = 0x00;
    private static final int TOUCH_MODE_OVERLAY_RESIZE = 0x01;
    private static final int TOUCH_MODE_IMAGE_MOVE = 0x02;
    private static final int TOUCH_MODE_IMAGE_ZOOM = 0x03;
    /**
     * Set by getImageInfo. While it holds, onTouchEvent consumes nothing, until setupImageInfo
     * sets the mode back to NONE.
     */
    private static final int TOUCH_MODE_DISABLE = 0x04;

    private CropLayoutControl mControl;
    private CropLayoutAnimator mAnimator;

    private int mTouchMode;
    /**
     * Anchor point for drags. Move and resize deltas are this point minus the current pointer, and
     * it is shifted when a second finger lands or lifts so deltas stay continuous.
     */
    private PointF mTouchDown;
    /**
     * Distance between the two pointers when a zoom starts. The ratio of this distance to the
     * current distance becomes the zoom factor.
     */
    private float mTouchDistance;

    private CropImageView mCropImageView;
    private CropOverlayView mCropOverlayView;
    private FrameLayout mEditControls;
    private ProgressBar mProgressBar;

    private OnViewListener mOnViewListener;

    /**
     * Kept so the pending load can be cancelled in onDetachedFromWindow.
     */
    private ImageAware mImageAware;

    public interface OnViewListener {
        /**
         * Called from the loader callbacks when loading fails or is cancelled. It is invoked
         * directly, so a listener must be set before setupImageInfo.
         */
        public void invalidImage();
    }

    public CropLayout(Context context) {
        super(context);
        mTouchMode = TOUCH_MODE_NONE;
        mTouchDown = new PointF();
        mTouchDistance = 0.0f;
        mOnViewListener = null;
        setup(context);
    }

    public CropLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchMode = TOUCH_MODE_NONE;
        mTouchDown = new PointF();
        mTouchDistance = 0.0f;
        mOnViewListener = null;
        setup(context);
    }

    public CropLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchMode = TOUCH_MODE_NONE;
        mTouchDown = new PointF();
        mTouchDistance = 0.0f;
        mOnViewListener = null;
        setup(context);
    }


    private void setup(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.pe_layout_crop, this, true);
        mCropImageView = (CropImageView) root.findViewById(R.id.pe_editor_image);
        mCropOverlayView = (CropOverlayView) root.findViewById(R.id.pe_editor_crop_overlay);
        mEditControls = (FrameLayout) root.findViewById(R.id.pe_editor_edit_controls);
        mProgressBar = (ProgressBar) root.findViewById(R.id.pe_editor_progressbar);

        root.findViewById(R.id.pe_editor_btn_rotate).setOnClickListener(mOnClickListener);
        root.findViewById(R.id.pe_editor_btn_flip).setOnClickListener(mOnClickListener);
        root.findViewById(R.id.pe_editor_btn_reset).setOnClickListener(mOnClickListener);
        root.findViewById(R.id.pe_editor_btn_auto).setOnClickListener(mOnClickListener);

        mControl = new CropLayoutControl(context, mOnChangeListener);
        mAnimator = new CropLayoutAnimator(context, mAnimatorListener);
        // Posted so that it runs after layout, when getWidth and getHeight hold measured sizes.
        // The control gets the height minus the edit-control strip. For example, 1080x1600 with a
        // 200 px strip gives 1080x1400.
        post(new Runnable() {
            @Override
            public void run() {
                mControl.setLayoutSize(getWidth(), getHeight() - getResources().getDimensionPixelSize(R.dimen.pe_editor_edit_control_height));
            }
        });
    }

    private OnClickListener mOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            final int id = v.getId();
            // Any running animation is stopped first, so its updates do not overwrite the result
            // of the button action.
            mAnimator.cancel();
            if (id == R.id.pe_editor_btn_rotate) {
                mControl.rotate90degrees();
            } else if (id == R.id.pe_editor_btn_flip) {
                mControl.flip();
            } else if (id == R.id.pe_editor_btn_reset) {
                mControl.reset();
            } else if (id == R.id.pe_editor_btn_auto) {
                mControl.auto();
            }
        }
    };

    private CropLayoutControl.OnChangeListener mOnChangeListener = new CropLayoutControl.OnChangeListener() {
        @Override
        public void onChange(int mode, CropInfo cropInfo) {
            mCropImageView.setCropInfo(mode, cropInfo);
            mCropOverlayView.setCropInfo(mode, cropInfo);

            // The edit controls are hidden while the reported mode is 4 and repositioned under the
            // overlay otherwise.
            syncEditControlPosition(mode != 4);
        }

        @Override
        public void onAnimation(int mode, CropInfo startCropInfo, CropInfo targetCropInfo, CropInfo viewRectCropInfo) {
            mAnimator.start(mode, startCropInfo, targetCropInfo, viewRectCropInfo);
        }
    };

    private CropLayoutAnimator.Listener mAnimatorListener = new CropLayoutAnimator.Listener() {
        @Override
        public void onZoomAnimationUpdate(float scale) {
            mCropImageView.setZoomAnimation(scale);
        }

        @Override
        public void onZoomAnimationEnd() {
            // Passing -1 ends the override, so CropImageView goes back to the CropInfo's own view
            // scale.
            mCropImageView.setZoomAnimation(-1.0f);
        }

        @Override
        public void onMoveAnimationUpdate(CropInfo cropInfo) {
            mCropImageView.setAnimationCropInfo(5, cropInfo);
        }

        @Override
        public void onRotateAnimationUpdate(Matrix matrix) {
            // The overlay and the image get the same matrix, so they turn together. A flip, below,
            // moves only the image.
            mCropOverlayView.setRotateAnimation(1, matrix);
            mCropImageView.setAnimationMatrix(1, matrix);
        }

        @Override
        public void onFlipAnimationUpdate(Matrix matrix) {
            mCropImageView.setAnimationMatrix(2, matrix);
        }

        @Override
        public void onResizeAnimationUpdate(CropInfo startCropInfo, CropInfo targetCropInfo) {
            mCropOverlayView.setResizeAnimation(4, startCropInfo, targetCropInfo);
            // The overlay animates between the start and target infos, while the image stays
            // positioned by the start info.
            mCropImageView.setAnimationCropInfo(4, startCropInfo);
        }

        @Override
        public void onAnimationStart(int mode) {
            // The controls are hidden only for animations of modes 1 and 4. onAnimationEnd shows
            // them again for every mode.
            if (mode == 1 || mode == 4) {
                syncEditControlPosition(false);
            }
        }

        @Override
        public void onAnimationEnd(int mode) {
            // The control is notified before the controls are repositioned, so that any state
            // change it reports through onChange comes first.
            mControl.onAnimationEnd();
            syncEditControlPosition(true);
        }
    };

    private void syncEditControlPosition(boolean visible) {
        if (!visible) {
            mEditControls.setVisibility(View.INVISIBLE);
        } else {
            mEditControls.setVisibility(View.VISIBLE);

            // Copies the current params and sets the top margin to the overlay's bottom edge, so
            // the strip sits just under the crop rectangle, centered horizontally.
            FrameLayout.LayoutParams params = new LayoutParams(mEditControls.getLayoutParams());
            params.topMargin = mCropOverlayView.getOverlayBottom();
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            mEditControls.setLayoutParams(params);
        }
    }

    public ImageInfo getImageInfo() {
        // Finishes a gesture in progress as if the finger had lifted, then blocks further touches
        // so the save info cannot change afterwards.
        final int prevMode = mTouchMode;
        mTouchMode = TOUCH_MODE_DISABLE;
        if (prevMode == TOUCH_MODE_OVERLAY_RESIZE) {
            mControl.overlayResizeEnd();
        } else if (prevMode == TOUCH_MODE_IMAGE_MOVE) {
            mControl.imageMoveEnd();
        } else if (prevMode == TOUCH_MODE_IMAGE_ZOOM) {
            // A zoom is entered from an image move, so both phases are ended.
            mControl.imageZoomEnd();
            mControl.imageMoveEnd();
        }
        // Running animation is stopped before the save info is read.
        mAnimator.cancel();
        return mControl.getImageInfoForSave();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels any pending load bound to mImageAware once the view leaves the window.
        ImageLoader.getInstance().cancelDisplayTask(mImageAware);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mTouchMode == TOUCH_MODE_DISABLE) {
            // Returning false leaves the event unconsumed while touch is disabled.
            return false;
        }
        final int action = event.getActionMasked();
        final PointF p1 = new PointF(event.getX(0), event.getY(0));
        // Stays null for a single pointer. Every use of it is guarded by a pointer count of two or
        // more.
        PointF p2 = null;
        if (event.getPointerCount() >= 2) {
            p2 = new PointF(event.getX(1), event.getY(1));
        }

        final int pointerCount = event.getPointerCount();
        final int actionIndex = event.getActionIndex();

        // Every touch event stops running animation. The flag is false only while an image move is
        // under way.
        mAnimator.cancel(mTouchMode != TOUCH_MODE_IMAGE_MOVE);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mTouchDown.set(p1);

                final int position = mCropOverlayView.getTouchPosition(event.getX(), event.getY());
                // Touch positions 0 and 34 from the overlay start an image move. Any other
                // position starts an overlay resize at that position.
                if (position == 0 || position == 34) {
                    mTouchMode = TOUCH_MODE_IMAGE_MOVE;
                    mControl.imageMoveStart();
                } else {
                    mTouchMode = TOUCH_MODE_OVERLAY_RESIZE;
                    mControl.overlayResizeStart(position);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Only a resize or a move is ended here. A zoom has already dropped back to move
                // when its second pointer lifted.
                if (mTouchMode == TOUCH_MODE_OVERLAY_RESIZE) {
                    mControl.overlayResizeEnd();
                } else if (mTouchMode == TOUCH_MODE_IMAGE_MOVE) {
                    mControl.imageMoveEnd();
                }
                mTouchMode = TOUCH_MODE_NONE;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When one of two zooming pointers lifts, the anchor moves from the midpoint's
                // frame to the remaining pointer's frame. For example, with pointers at (100,100)
                // and (200,100) and the first lifted, the offset is (50,0): the remaining pointer
                // sits 50 px right of the old center, so anchor minus pointer stays the same.
                if (mTouchMode == TOUCH_MODE_IMAGE_ZOOM && pointerCount == 2) {
                    mTouchMode = TOUCH_MODE_IMAGE_MOVE;

                    PointF up, down;
                    if (actionIndex == 0) {
                        up = p1;
                        down = p2;
                    } else {
                        up = p2;
                        down = p1;
                    }
                    mTouchDown.offset((down.x - up.x) / 2.0f, (down.y - up.y) / 2.0f);

                    mControl.imageZoomEnd();
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (mTouchMode == TOUCH_MODE_IMAGE_MOVE) {
                    if (pointerCount >= 2) {
                        mTouchMode = TOUCH_MODE_IMAGE_ZOOM;

                        PointF up, down;
                        // The pointer at actionIndex is the one just placed. The anchor shifts by
                        // half the vector from the existing pointer to the new one. For example,
                        // with the existing pointer at (100,100) and the new one at (200,100), the
                        // offset is +50 in x, matching the new midpoint (150,100), so the move
                        // does not jump.
                        if (actionIndex == 0) {
                            up = p2;
                            down = p1;
                        } else {
                            up = p1;
                            down = p2;
                        }
                        mTouchDown.offset((down.x - up.x) / 2.0f, (down.y - up.y) / 2.0f);

                        // Recorded once when the zoom starts. Each later move compares against it.
                        mTouchDistance = BitmapUtil.getPointsDistance(p1, p2);

                        mControl.imageZoomStart();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == TOUCH_MODE_OVERLAY_RESIZE) {
                    // The delta is anchor minus current position, so dragging 30 px to the right
                    // gives -30 in x.
                    mControl.overlayResizing(mTouchDown.x - p1.x, mTouchDown.y - p1.y);
                } else if (mTouchMode == TOUCH_MODE_IMAGE_MOVE) {
                    mControl.imageMoving(mTouchDown.x - p1.x, mTouchDown.y - p1.y);
                } else if (mTouchMode == TOUCH_MODE_IMAGE_ZOOM) {
                    if (pointerCount >= 2) {
                        PointF center = new PointF((p1.x + p2.x) / 2.0f, (p1.y + p2.y) / 2.0f);
                        float distance = BitmapUtil.getPointsDistance(p1, p2);
                        // The factor is start distance divided by current distance. For example,
                        // fingers spreading from 100 to 200 px give 0.5, and pinching from 100 to
                        // 50 px gives 2.
                        mControl.imageMovingZooming(mTouchDown.x - center.x, mTouchDown.y - center.y, mTouchDistance / distance);
                    }
                }
                break;
        }
        return true;
    }

    public void setRatio(int inner, int... options) {
    }

    public void setOnViewListener(OnViewListener listener) {
        mOnViewListener = listener;
    }

    public void setupImageInfo(final ImageInfo imageInfo) {
        // Re-enables touch after getImageInfo has disabled it.
        mTouchMode = TOUCH_MODE_NONE;

        // The image is cached in memory and on disk, and EXIF orientation is applied. RGB_565
        // stores each pixel in 2 bytes instead of 4, and the view is cleared before loading.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
        // Used when the context is not an Activity. Otherwise the target is a square with the
        // shorter display side, so a 1080x1920 display gives 1080x1080.
        ImageSize imageSize = new ImageSize(1000, 1000);
        if (getContext() instanceof Activity) {
            Activity activity = (Activity)getContext();
            ImageSize displaySize = BitmapUtil.getDisplaySize(activity);
            int minSize = Math.min(displaySize.getWidth(), displaySize.getHeight());
            imageSize = new ImageSize(minSize, minSize);
        }
        // The load is not bound to a view. The bitmap arrives in onLoadingComplete and is set on
        // the image view by hand.
        mImageAware = new NonViewAware(
            imageInfo.getImageUri(),
            imageSize,
            ViewScaleType.FIT_INSIDE
        );
        ImageLoader.getInstance().displayImage(imageInfo.getImageUri(), mImageAware, options, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                mProgressBar.setVisibility(View.GONE);
                mOnViewListener.invalidImage();
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                Logger.d("loaded image: %dx%d", loadedImage.getWidth(), loadedImage.getHeight());
                mProgressBar.setVisibility(View.GONE);
                // The control gets the loaded bitmap's own size before the bitmap is shown, so the
                // first matrix it reports matches the bitmap's size.
                mControl.setImageInfo(imageInfo, loadedImage.getWidth(), loadedImage.getHeight());
                mCropImageView.setImageBitmap(loadedImage);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                // A cancelled load is reported the same way as a failure.
                mProgressBar.setVisibility(View.GONE);
                mOnViewListener.invalidImage();
            }
        }, null);
    }
}
