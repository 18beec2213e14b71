/*
 * Records how a device photo is to be edited: an image rectangle, a ratio, the source bitmap or
 * just its size, and a crop range. The crop range is set later through setCropRange. Both public
 * constructors go through a private one that copies the rectangle and ratio. One also keeps the
 * bitmap, the other only its width and height. The size getters prefer the kept bitmap's own size.
 */
package net.daum.android.cafe.model.photo;

import android.graphics.Bitmap;
import android.graphics.RectF;

import net.daum.android.cafe.model.DevicePhoto;

public class ImageEditInfo
{
    /**
     * x, y, width and height stay zero until setCropRange runs. bitmapWidth and bitmapHeight are
     * set only by the constructor that takes sizes.
     */
    private int x, y, width, height, bitmapWidth, bitmapHeight;
    private float ratio = 0f;
    private Bitmap originalBitmap;
    private DevicePhoto devicePhoto;
    private float imgLeft;
    private float imgTop;
    private float imgRight;
    private float imgBottom;

    /**
     * Keeps the bitmap itself, so the size getters read its dimensions instead of the unset
     * bitmapWidth and bitmapHeight.
     */
    public ImageEditInfo(DevicePhoto photo, Bitmap resultBitmap, RectF rect, float ratio) {
        this(photo, rect, ratio);
        this.originalBitmap = resultBitmap;
    }

    public ImageEditInfo(DevicePhoto photo, int bitmapWidth, int bitmapHeight, RectF rect, float ratio) {
        this(photo, rect, ratio);
        this.bitmapWidth = bitmapWidth;
        this.bitmapHeight = bitmapHeight;
    }

    /**
     * Copies the four edges of rect into floats instead of keeping rect. Later changes to the
     * passed RectF therefore do not affect this object. rect must not be null.
     */
    private ImageEditInfo(DevicePhoto photo, RectF rect, float ratio) {
        this.devicePhoto = photo;
        this.imgLeft = rect.left;
        this.imgTop = rect.top;
        this.imgRight = rect.right;
        this.imgBottom = rect.bottom;
        this.ratio = ratio;
    }

    /**
     * With an 800x600 bitmap kept this returns 600, whatever bitmapHeight holds. Without a bitmap
     * it returns the stored height.
     */
    public int getBitmapHeight() {
        if (this.originalBitmap != null) {
            return this.originalBitmap.getHeight();
        }
        return this.bitmapHeight;
    }

    public int getBitmapWidth() {
        if (this.originalBitmap != null) {
            return this.originalBitmap.getWidth();
        }
        return this.bitmapWidth;
    }

    /**
     * Uses the photo's rotation, or 0 when there is no photo.
     */
    public int getDegrees() {
        if (this.devicePhoto != null) {
            return this.devicePhoto.getDegrees();
        }
        return 0;
    }

    public DevicePhoto getDevicePhoto() {
        return this.devicePhoto;
    }

    public int getHeight() {
        return this.height;
    }

    public float getImgBottom() {
        return this.imgBottom;
    }

    public float getImgLeft() {
        return this.imgLeft;
    }

    public float getImgRight() {
        return this.imgRight;
    }

    public float getImgTop() {
        return this.imgTop;
    }

    public Bitmap getOriginalBitmap() {
        return this.originalBitmap;
    }

    public float getRatio() {
        return this.ratio;
    }

    public int getWidth() {
        return this.width;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    /**
     * Overwrites any earlier crop range, storing the values without checks.
     */
    public void setCropRange(int x, int y, int width, int height)
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
