/*
 * Custom view that draws a crop rectangle over an image already laid out on screen, with the area
 * outside it dimmed and a handle at each corner. showCropView loads the image bounds, bitmap size,
 * rotation and ratio from an ImageEditInfo and places the first rectangle. onTouchEvent then moves
 * the whole rectangle or resizes it from a corner, either freely or at a fixed ratio, keeping it
 * inside the image. getImageEditInfo converts the on-screen rectangle back into bitmap pixels for
 * the current rotation.
 */
package net.daum.android.cafe.activity.photo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import net.daum.android.cafe.activity.photo.CropConstants;
import net.daum.android.cafe.model.photo.ImageEditInfo;

import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.R;

public class CropView extends View {
    public Bitmap handlerBmp;    // 핸들러 비트맵
    public Paint dimPaint;        // 사각형 이외의 영역 컬러
    public Paint linePaint;    // 사각형 테두리 컬러

    /**
     * A null value means the view is hidden, and getImageEditInfo then returns null.
     */
    public ImageEditInfo info = null;

    public int bitmapWidth;
    public int bitmapHeight;
    /**
     * Only 0, 90, 180 and 270 get a crop offset in getImageEditInfo; any other value leaves left
     * and top at 0.
     */
    public int degrees;

    //원본 이미지의 4 모서리 좌표
    public float imgLeft;
    public float imgTop;
    public float imgRight;
    public float imgBottom;

    //재단할 영역의 4 모서리 좌표
    public float cropLeft;
    public float cropTop;
    public float cropRight;
    public float cropBottom;

    //핸들러 좌표
    public RectF[] handleRect;
    /**
     * Extra touch padding in pixels around each handle bitmap, so the touch target reaches
     * HANDLE_AREA beyond the drawn icon on every side.
     */
    private static final int HANDLE_AREA = 30;
    private static final int HANDLE_WIDTH = 60;
    private static final int HANDLE_HEIGHT = 60;

    // 터치 상태값
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int TOP_LEFT = 2;
    private static final int TOP_RIGHT = 4;
    private static final int BOTTOM_LEFT = 8;
    private static final int BOTTOM_RIGHT = 16;

    /**
     * Height divided by width of the crop rectangle, since the resize code sets height = width *
     * ratio; 0 means free resizing, and any other value, including -1, locks the ratio.
     */
    public float ratio = CropConstants.FREE_CROP;
    public int touchMode = NONE;

    //임계치
    public final float minCropSize = 200;
    /**
     * Distances from the touch-down point to each crop edge, kept during a drag so the rectangle
     * moves with the finger and keeps its size.
     */
    public float dragOffsetLeft;
    public float dragOffsetRight;
    public float dragOffsetTop;
    public float dragOffsetBottom;

    public boolean active = false;

    public CropView(Context context) {
        super(context);
        init();
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Handle icon scaled to 16dp and four reusable RectF slots; paints are built once here and not
     * on every draw.
     */
    public final void init() {
        active = false;

        dimPaint = new Paint();
        dimPaint.setColor(getResources().getColor(R.color.dim_80, null));

        linePaint = new Paint();
        linePaint.setColor(getResources().getColor(R.color.line_red, null));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(UIUtil.convertDipToPx(getContext(), 1));

        Bitmap deco = BitmapFactory.decodeResource(getResources(), R.drawable.photo_ico_crop_handle);
        int size = UIUtil.convertDipToPx(getContext(), 16);

        handlerBmp = Bitmap.createScaledBitmap(deco, size, size, true);

        // createScaledBitmap may return the source itself when the size already matches, so the
        // source is recycled only when a new bitmap was made.
        if (handlerBmp != deco) {
            deco.recycle();
        }

        handleRect = new RectF[4];
        for (int i = 0; i < 4; i++) {
            handleRect[i] = new RectF();
        }
    }

    /**
     * The rect spans the bitmap size plus HANDLE_WIDTH/HANDLE_HEIGHT, and with the offsets from
     * layoutHandles it is centred on the crop corner.
     */
    public final void setHandleRect(float left, float top, int index) {
        handleRect[index].set(left, top,
                left + handlerBmp.getWidth() + HANDLE_WIDTH,
                top + handlerBmp.getHeight() + HANDLE_HEIGHT);
    }

    /**
     * Slots are 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right, the order onTouchEvent
     * tests them in. For a 48px icon and cropLeft 100, the rect runs from 46 to 154, centred on
     * 100.
     */
    public final void layoutHandles() {
        setHandleRect(cropLeft - handlerBmp.getWidth() / 2 - HANDLE_AREA,
                cropTop - handlerBmp.getHeight() / 2 - HANDLE_AREA,
                0);
        setHandleRect(cropRight - handlerBmp.getWidth() / 2 - HANDLE_AREA,
                cropTop - handlerBmp.getHeight() / 2 - HANDLE_AREA,
                1);
        setHandleRect(cropRight - handlerBmp.getWidth() / 2 - HANDLE_AREA,
                cropBottom - handlerBmp.getHeight() / 2 - HANDLE_AREA,
                3);
        setHandleRect(cropLeft - handlerBmp.getWidth() / 2 - HANDLE_AREA,
                cropBottom - handlerBmp.getHeight() / 2 - HANDLE_AREA,
                2);
    }

    /**
     * 이미지 편집정보를 반환한다
     */
    public ImageEditInfo getImageEditInfo() {
        if (info == null)
            return null;

        //원본비트맵 사이즈와 화면에 그려진 이미지수치와 차이를 계산한다
        //즉, 원본비트맵과 화면의 이미지의 비율을 계산한다
        //회전 각도에 따라 계산을 다르게 한다
        float xImageDiff;
        float yImageDiff;
        int cropWidth;
        int cropHeight;
        // At 90 or 270 degrees the bitmap's width lies along the screen's vertical axis, so the
        // scale factors and the crop width and height swap axes. Example at 0 degrees: a 2000px
        // bitmap shown from 0 to 1000 gives xImageDiff 2, so a crop from 100 to 600 becomes 1000px
        // wide.
        if (degrees == 0 || degrees == 180) {
            xImageDiff = bitmapWidth / (imgRight - imgLeft);
            yImageDiff = bitmapHeight / (imgBottom - imgTop);
            cropWidth = (int) ((cropRight - cropLeft) * xImageDiff);
            cropHeight = (int) ((cropBottom - cropTop) * yImageDiff);
        } else {
            xImageDiff = bitmapWidth / (imgBottom - imgTop);
            yImageDiff = bitmapHeight / (imgRight - imgLeft);
            cropWidth = (int) ((cropBottom - cropTop) * xImageDiff);
            cropHeight = (int) ((cropRight - cropLeft) * yImageDiff);
        }

        /**
         * 재단할 영역의 값을 회전 각도에 따라 계산한다
         **/
        int left = 0;
        int top = 0;
        // Offsets are measured from the image corner that becomes the bitmap's origin after
        // rotation, such as imgRight and imgBottom at 180 degrees.
        switch (degrees) {
            case 0:
                left = (int) ((cropLeft - imgLeft) * xImageDiff);
                top = (int) ((cropTop - imgTop) * yImageDiff);
                break;
            case 90:
                left = (int) ((cropTop - imgTop) * xImageDiff);
                top = (int) ((imgRight - cropRight) * yImageDiff);
                break;
            case 180:
                left = (int) ((imgRight - cropRight) * xImageDiff);
                top = (int) ((imgBottom - cropBottom) * yImageDiff);
                break;
            case 270:
                left = (int) ((imgBottom - cropBottom) * yImageDiff);
                top = (int) ((cropLeft - imgLeft) * xImageDiff);
                break;
        }
        // Writes into the same ImageEditInfo that showCropView was given and returns that object.
        info.setCropRange(left, top, cropWidth, cropHeight);
        return info;
    }

    public void hideCropView() {
        // Clearing info makes getImageEditInfo return null until showCropView is called again.
        info = null;
        cropLeft = cropTop = cropRight = cropBottom = 0;
        setVisibility(View.GONE);
        active = false;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Dims four bands of the image outside the crop rectangle, outlines the rectangle, then
     * recomputes the handle rects and draws each icon HANDLE_AREA inside its rect so that it sits
     * on the corner.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        //재단영역 바깥을 dim처리한다
        //왼쪽 영역
        canvas.drawRect(imgLeft, imgTop, cropLeft, imgBottom, dimPaint);
        //위쪽 영역
        canvas.drawRect(cropLeft, imgTop, cropRight, cropTop, dimPaint);
        //오른쪽 영역
        canvas.drawRect(cropRight, imgTop, imgRight, imgBottom, dimPaint);
        //아래쪽 영역
        canvas.drawRect(cropLeft, cropBottom, cropRight, imgBottom, dimPaint);

        //재단영역에 테두리 선을 그어본다
        canvas.drawRect(cropLeft, cropTop, cropRight, cropBottom, linePaint);

        //핸들바들을 보이게 한다
        layoutHandles();
        for (int index = 0; index < 4; index++) {
            RectF ds = handleRect[index];
            canvas.drawBitmap(handlerBmp, ds.left + HANDLE_AREA, ds.top + HANDLE_AREA, null);
        }
    }

    /**
     * ACTION_DOWN picks the touch mode, ACTION_MOVE applies it, and ACTION_UP only redraws; every
     * other action returns false.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //선택된 핸들러 영역을 결정한다
        float x = event.getX();
        float y = event.getY();
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                touchMode = NONE;
                // Handles are tested before the rectangle interior, in slot order, so where two
                // handles overlap the top-left one wins.
                if (handleRect[0].contains(x, y)) {     // 왼쪽위
                    touchMode = TOP_LEFT;
                } else if (handleRect[1].contains(x, y)) { // 오른쪽위
                    touchMode = TOP_RIGHT;
                } else if (handleRect[2].contains(x, y)) { // 왼쪽아래
                    touchMode = BOTTOM_LEFT;
                } else if (handleRect[3].contains(x, y)) { // 오른쪽아래
                    touchMode = BOTTOM_RIGHT;
                } else if (cropLeft < x && x < cropRight &&
                        cropTop < y && y < cropBottom) {    // 재단영역
                    touchMode = DRAG;
                }
                // Offsets are stored only for DRAG; a handle resize uses the raw touch position.
                if (touchMode == DRAG) {
                    dragOffsetLeft = cropLeft - x;
                    dragOffsetRight = cropRight - x;
                    dragOffsetTop = cropTop - y;
                    dragOffsetBottom = cropBottom - y;
                }
                // Returning true even when the mode is NONE keeps the gesture's later MOVE events
                // coming to this view.
                return true;
            }
            case MotionEvent.ACTION_UP:
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                //선택된 영역에 따라 처리
                if (touchMode == DRAG) {
                    //재단영역을 이동
                    cropLeft = x + dragOffsetLeft;
                    cropRight = x + dragOffsetRight;
                    cropTop = y + dragOffsetTop;
                    cropBottom = y + dragOffsetBottom;
                    // The clamp keeps the width, because dragOffsetRight - dragOffsetLeft equals
                    // the width at touch-down. Example: a width of 300 pushed past imgRight 1000
                    // stops at 700 to 1000.
                    if (cropRight > imgRight) {
                        cropLeft = imgRight - dragOffsetRight + dragOffsetLeft;
                        cropRight = imgRight;
                    } else if (cropLeft < imgLeft) {
                        cropLeft = imgLeft;
                        cropRight = imgLeft - dragOffsetLeft + dragOffsetRight;
                    }
                    if (cropBottom > imgBottom) {
                        cropTop = imgBottom - dragOffsetBottom + dragOffsetTop;
                        cropBottom = imgBottom;
                    } else if (cropTop < imgTop) {
                        cropTop = imgTop;
                        cropBottom = imgTop - dragOffsetTop + dragOffsetBottom;
                    }
                } else if (touchMode > NONE) {
                    //조절점들을 이동
                    boolean left = (touchMode == TOP_LEFT || touchMode == BOTTOM_LEFT);
                    boolean top = (touchMode == TOP_LEFT || touchMode == TOP_RIGHT);
                    // Any nonzero ratio keeps the aspect ratio while resizing; a finger outside
                    // the allowed y range changes nothing.
                    boolean doCrop = ratio != 0;
                    if (doCrop) {
                        //기존 비율을 유지한채로 조절을 한다
                        //위쪽 조절점 처리
                        if (top && y >= imgTop && y <= cropBottom - minCropSize) {
                            if (left) {
                                // The new height is cropBottom - y, so the width is height /
                                // ratio. Example: ratio 0.5, cropBottom 700, y 300 gives a height
                                // of 400 and a width of 800, so with cropRight 800 the result is
                                // nLeft 0.
                                float nLeft = cropRight - (cropBottom - y) / ratio;
                                if (imgLeft <= nLeft && nLeft <= cropRight - minCropSize) {
                                    cropTop = y;
                                    cropLeft = nLeft;
                                } else if (nLeft < imgLeft) {
                                    cropTop = cropBottom - (cropRight - cropLeft) * ratio;
                                    cropLeft = imgLeft;
                                }
                            } else {
                                //우측이동
                                float nRight = cropLeft + (cropBottom - y) / ratio;
                                if (nRight <= imgRight && nRight >= cropLeft + minCropSize) {
                                    cropTop = y;
                                    cropRight = nRight;
                                } else if (nRight > imgRight) {
                                    cropTop = cropBottom - (cropRight - cropLeft) * ratio;
                                    cropRight = imgRight;
                                }
                            }
                        } else if (!top && y <= imgBottom && y >= cropTop + minCropSize) {
                            //아래쪽 조절점 처리
                            if (left) {
                                // Same as the top edge, but the height is measured from cropTop
                                // down to the finger.
                                float nLeft = cropRight - (y - cropTop) / ratio;
                                if (imgLeft <= nLeft && nLeft <= cropRight - minCropSize) {
                                    cropBottom = y;
                                    cropLeft = nLeft;
                                } else if (nLeft < imgLeft) {
                                    cropBottom = cropTop + (cropRight - cropLeft) * ratio;
                                    cropLeft = imgLeft;
                                }
                            } else {
                                //우측이동
                                float nRight = cropLeft + (y - cropTop) / ratio;
                                if (nRight <= imgRight && nRight >= cropLeft + minCropSize) {
                                    cropBottom = y;
                                    cropRight = nRight;
                                } else if (nRight > imgRight) {
                                    cropBottom = cropTop + (cropRight - cropLeft) * ratio;
                                    cropRight = imgRight;
                                }
                            }
                        }
                    } else {
                        //기존 비율을 인정하지 않은채로 자유롭게 조절을 한다
                        //이동하는 조절점의 x좌표가 이미지의 좌측이나 우측을 벗어나지 못하게 한다
                        float lx;
                        // The moving corner's x is held between the image edge and minCropSize
                        // from the opposite edge. Example: dragging the left handle with cropRight
                        // 700 limits x to the range imgLeft to 500.
                        float rx;
                        if (left) {
                            lx = imgLeft;
                            rx = cropRight - minCropSize;
                        } else {
                            lx = cropLeft + minCropSize;
                            rx = imgRight;
                        }
                        if (x < lx) {
                            x = lx;
                        } else if (x > rx) {
                            x = rx;
                        }
                        if (left) {
                            cropLeft = x;
                        } else {
                            cropRight = x;
                        }

                        //이동하는 조절점의 y좌표가 이미지의 위쪽이나 아래쪽을 벗어나지 못하게 한다
                        float ty;
                        // The same clamp on y: between the image edge and minCropSize from the
                        // opposite crop edge.
                        float by;
                        if (top) {
                            ty = imgTop;
                            by = cropBottom - minCropSize;
                        } else {
                            ty = cropTop + minCropSize;
                            by = imgBottom;
                        }
                        if (y < ty) {
                            y = ty;
                        } else if (y > by) {
                            y = by;
                        }
                        if (top) {
                            cropTop = y;
                        } else {
                            cropBottom = y;
                        }
                    }
                }
                // Every MOVE redraws, including one with mode NONE.
                invalidate();
                return true;
        }
        return false;
    }

    /**
     * A null argument is ignored, and the view keeps its current state and visibility.
     */
    public void showCropView(ImageEditInfo info) {
        if (info == null)
            return;

        this.info = info;
        bitmapWidth = info.getBitmapWidth();
        bitmapHeight = info.getBitmapHeight();
        degrees = info.getDegrees();
        imgLeft = info.getImgLeft();
        imgTop = info.getImgTop();
        imgRight = info.getImgRight();
        imgBottom = info.getImgBottom();
        ratio = info.getRatio();

        //핸들바들을 이미지 경계에 맞게 배치시킨다
        if (ratio != CropConstants.FREE_CROP) {
            // Tries the full image width first; its ratio height rw is used only if it fits inside
            // the image height.
            float iw = imgRight - imgLeft;
            float ih = imgBottom - imgTop;
            float rw = iw * ratio;
            // Example: an image from 0 to 1000 wide and 0 to 800 tall with ratio 0.5 gives rw 500
            // < 800, so the crop spans the full width and runs from 150 to 650, centred at 400.
            if (rw < ih) {
                cropLeft = imgLeft;
                cropRight = imgRight;
                float mrh = (imgTop + imgBottom) / 2;
                float rh = rw / 2;
                cropTop = mrh - rh;
                cropBottom = mrh + rh;
            } else {
                // Otherwise the crop takes the full height, with width ih / ratio centred
                // horizontally.
                float mrw = (imgLeft + imgRight) / 2;
                float rw2 = ih / (2 * ratio);
                cropLeft = mrw - rw2;
                cropRight = mrw + rw2;
                cropTop = imgTop;
                cropBottom = imgBottom;
            }
        } else {
            // With a free ratio the crop starts out covering the whole image.
            cropLeft = imgLeft;
            cropTop = imgTop;
            cropRight = imgRight;
            cropBottom = imgBottom;
        }
        // Handles are placed before the view becomes visible so the first touch can hit them
        // before any draw.
        layoutHandles();

        setVisibility(View.VISIBLE);
        active = true;
    }
}
