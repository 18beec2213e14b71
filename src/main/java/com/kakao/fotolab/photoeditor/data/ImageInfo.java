/*
 * Holds one source image and the edits pending on it: its path, decoded pixel size, MIME type and
 * EXIF rotation, plus a crop rectangle, crop rotation, horizontal and vertical flips, and a filter
 * id with intensity. The crop rectangle is stored as fractions of the image, so the default
 * (0,0,1,1) means the whole image. Mutators call the Observable setChanged, so a later
 * notifyObservers reaches registered observers. The object can be sent as a Parcel, and
 * writeToParcel and readFromParcel must handle fields in exactly the same order. The copy
 * constructor gives an independent instance for comparing edited and unedited states.
 */
package com.kakao.fotolab.photoeditor.data;

import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import filtering.AppHomeRepositoryCompanion;

import com.kakao.fotolab.photoeditor.common.BitmapUtil;
import com.kakao.fotolab.photoeditor.common.ImageSize;
import com.kakao.fotolab.photoeditor.common.Scheme;

import java.util.Observable;

public class ImageInfo extends Observable implements Parcelable {
    /**
     * Parcelable needs this static field to rebuild instances; createFromParcel routes to the
     * Parcel constructor below.
     */
    public static final Creator CREATOR = new Creator() {
        public ImageInfo createFromParcel(Parcel parcel) {
            return new ImageInfo(parcel);
        }

        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };
    private boolean mCropFlipH;
    private boolean mCropFlipV;
    /**
     * Fractions of the image size, not pixels; each constructor allocates its own instance and
     * later changes go through set, so the rectangle is never shared with callers.
     */
    private RectF mCropRect;
    /**
     * Degrees, kept within (-360, 360) by setCropRotation.
     */
    private int mCropRotation;
    private int mExifRotation;
    private String mFilePath;
    private String mFilterId;
    private float mFilterIntensity;
    private int mImageHeight;
    private int mImageWidth;
    private String mMimeType;
    private String mOutputFilePath;

    /**
     * Defaults are assigned first and readFromParcel then overwrites every field, so the parcel
     * must contain a complete record written by writeToParcel.
     */
    public ImageInfo(Parcel parcel) {
        this.mFilePath = null;
        this.mOutputFilePath = null;
        this.mImageWidth = 0;
        this.mImageHeight = 0;
        this.mCropRect = new RectF(0.0f, 0.0f, 1.0f, 1.0f);
        this.mCropRotation = 0;
        this.mCropFlipH = false;
        this.mCropFlipV = false;
        this.mFilterId = AppHomeRepositoryCompanion.ORIGINAL;
        this.mFilterIntensity = 1.0f;
        readFromParcel(parcel);
    }

    /**
     * Centre in normalized units, e.g. crop (0.25,0,0.75,1) gives (0.5,0.5).
     */
    public PointF getCropCenter() {
        return new PointF(this.mCropRect.centerX(), this.mCropRect.centerY());
    }

    public void setCropRect(RectF rectF) {
        this.mCropRect.set(rectF);
        setChanged();
    }

    /**
     * Scales the normalized centre to pixels: crop (0.25,0,0.75,1) on a 400x300 image gives
     * (0.5*400, 0.5*300) = (200,150).
     */
    public PointF getCropCenter(int width, int height) {
        return new PointF(this.mCropRect.centerX() * ((float) width), this.mCropRect.centerY() * ((float) height));
    }

    public void setCropRect(float left, float top, float right, float bottom) {
        this.mCropRect.set(left, top, right, bottom);
        setChanged();
    }

    /**
     * Size and MIME type come from the options filled by BitmapUtil.justDecodeBound; edits start
     * at their defaults.
     */
    public ImageInfo(String filePath) {
        this.mFilePath = null;
        this.mOutputFilePath = null;
        this.mImageWidth = 0;
        this.mImageHeight = 0;
        this.mCropRect = new RectF(0.0f, 0.0f, 1.0f, 1.0f);
        this.mCropRotation = 0;
        this.mCropFlipH = false;
        this.mCropFlipV = false;
        this.mFilterId = AppHomeRepositoryCompanion.ORIGINAL;
        this.mFilterIntensity = 1.0f;
        this.mFilePath = filePath;
        BitmapFactory.Options options = new BitmapFactory.Options();
        BitmapUtil.justDecodeBound(this.mFilePath, options);
        this.mImageWidth = options.outWidth;
        this.mImageHeight = options.outHeight;
        this.mMimeType = options.outMimeType;
        this.mExifRotation = BitmapUtil.getImageExifRotation(filePath);
    }

    /**
     * Copies every field, including the output path; the crop rectangle is copied by value via
     * getCropRect, and the new object starts with no observers.
     */
    public ImageInfo(ImageInfo other) {
        this.mFilePath = null;
        this.mOutputFilePath = null;
        this.mImageWidth = 0;
        this.mImageHeight = 0;
        this.mCropRect = new RectF(0.0f, 0.0f, 1.0f, 1.0f);
        this.mCropRotation = 0;
        this.mCropFlipH = false;
        this.mCropFlipV = false;
        this.mFilterId = AppHomeRepositoryCompanion.ORIGINAL;
        this.mFilterIntensity = 1.0f;
        this.mFilePath = other.getFilePath();
        this.mImageWidth = other.mImageWidth;
        this.mImageHeight = other.mImageHeight;
        this.mMimeType = other.mMimeType;
        this.mExifRotation = other.mExifRotation;
        this.mOutputFilePath = other.getOutputFilePath();
        this.mCropRect.set(other.getCropRect());
        this.mCropRotation = other.getCropRotation();
        this.mCropFlipH = other.getCropFlipH();
        this.mCropFlipV = other.getCropFlipV();
        this.mFilterId = other.getFilterId();
        this.mFilterIntensity = other.getFilterIntensity();
    }

    /**
     * Restores the crop state to its defaults but leaves the filter id and intensity as they are.
     */
    public void cropReset() {
        this.mCropRotation = 0;
        this.mCropFlipH = false;
        this.mCropFlipV = false;
        this.mCropRect.set(0.0f, 0.0f, 1.0f, 1.0f);
    }

    public void cropRotate90degrees() {
        // Wraps through setCropRotation, so 270 becomes 360 % 360 = 0.
        setCropRotation(this.mCropRotation + 90);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ImageInfo imageInfo = (ImageInfo) object;
        // Compares path, crop state and filter only; output path, size, MIME type and EXIF
        // rotation do not affect equality.
        if (this.mFilePath.equals(imageInfo.getFilePath()) && this.mCropRect.equals(imageInfo.getCropRect()) && this.mCropRotation == imageInfo.getCropRotation() && this.mCropFlipH == imageInfo.getCropFlipH() && this.mCropFlipV == imageInfo.getCropFlipV() && this.mFilterId.equals(imageInfo.getFilterId()) && this.mFilterIntensity == imageInfo.getFilterIntensity()) {
            return true;
        }
        return false;
    }

    public boolean getCropFlipH() {
        return this.mCropFlipH;
    }

    public boolean getCropFlipV() {
        return this.mCropFlipV;
    }

    public RectF getCropRect() {
        // Returns a copy, so callers cannot change the stored rectangle without going through
        // setCropRect.
        return new RectF(this.mCropRect);
    }

    public int getCropRotation() {
        return this.mCropRotation;
    }

    public int getExifRotation() {
        return this.mExifRotation;
    }

    public String getFilePath() {
        return this.mFilePath;
    }

    public String getFilterId() {
        return this.mFilterId;
    }

    public float getFilterIntensity() {
        return this.mFilterIntensity;
    }

    public int getImageHeight() {
        return this.mImageHeight;
    }

    public ImageSize getImageSize() {
        return new ImageSize(this.mImageWidth, this.mImageHeight);
    }

    public String getImageUri() {
        return Scheme.FILE.wrap(this.mFilePath);
    }

    public int getImageWidth() {
        return this.mImageWidth;
    }

    public String getMimeType() {
        return this.mMimeType;
    }

    public String getOutputFilePath() {
        return this.mOutputFilePath;
    }

    public boolean isEdited() {
        // Any rotation, either flip, a crop other than the full rectangle, or a filter other than
        // ORIGINAL counts as an edit; intensity alone does not.
        if (this.mCropRotation != 0) {
            return true;
        }
        if (!this.mCropFlipH && !this.mCropFlipV) {
            if (!this.mCropRect.equals(new RectF(0.0f, 0.0f, 1.0f, 1.0f))) {
                return true;
            }
            if (this.mFilterId == null || this.mFilterId.equals(AppHomeRepositoryCompanion.ORIGINAL)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public void readFromParcel(Parcel parcel) {
        // Flags travel as ints, and only the value 1 means true.
        boolean cropFlipV = true;
        this.mFilePath = parcel.readString();
        this.mOutputFilePath = parcel.readString();
        this.mExifRotation = parcel.readInt();
        this.mImageWidth = parcel.readInt();
        this.mImageHeight = parcel.readInt();
        this.mMimeType = parcel.readString();
        // RectF reads its four floats here, at the same position where writeToParcel wrote them.
        this.mCropRect.readFromParcel(parcel);
        this.mCropRotation = parcel.readInt();
        this.mCropFlipH = parcel.readInt() == 1;
        if (parcel.readInt() != 1) {
            cropFlipV = false;
        }
        this.mCropFlipV = cropFlipV;
        this.mFilterId = parcel.readString();
        this.mFilterIntensity = parcel.readFloat();
    }

    public void setCropFlipH(boolean enable) {
        this.mCropFlipH = enable;
        setChanged();
    }

    public void setCropFlipV(boolean enable) {
        this.mCropFlipV = enable;
        setChanged();
    }

    public void setCropRotation(int degree) {
        // Java's % keeps the sign: 450 becomes 90, -90 stays -90, and 360 becomes 0.
        this.mCropRotation = degree % 360;
        setChanged();
    }

    public void setFilterId(String filterId) {
        // setChanged is called only when the id really differs, so setting the same filter again
        // marks nothing.
        if (!this.mFilterId.equals(filterId)) {
            this.mFilterId = filterId;
            setChanged();
        }
    }

    public void setFilterIntensity(float filterIntensity) {
        if (this.mFilterIntensity != filterIntensity) {
            this.mFilterIntensity = filterIntensity;
            setChanged();
        }
    }

    /**
     * Unlike the edit setters, this does not mark the object changed.
     */
    public void setOutputFilePath(String filePath) {
        this.mOutputFilePath = filePath;
    }

    public String toEditInfoString() {
        return String.format("clip rect:%s, rotation:%d, flipH:%s, flipV:%s", new Object[]{this.mCropRect, Integer.valueOf(this.mCropRotation), Boolean.valueOf(this.mCropFlipH), Boolean.valueOf(this.mCropFlipV)});
    }

    public String toString() {
        return String.format("path:%s, size:%dx%d", new Object[]{this.mFilePath, Integer.valueOf(this.mImageWidth), Integer.valueOf(this.mImageHeight)});
    }

    public void toggleCropFlipH() {
        setCropFlipH(!this.mCropFlipH);
    }

    public void toggleCropFlipV() {
        setCropFlipV(!this.mCropFlipV);
    }

    /**
     * Copies only the crop state; each setter marks the object changed, while the filter and paths
     * stay as they are.
     */
    public void updateCropInfo(ImageInfo info) {
        setCropRect(info.getCropRect());
        setCropRotation(info.getCropRotation());
        setCropFlipH(info.getCropFlipH());
        setCropFlipV(info.getCropFlipV());
    }

    /**
     * Field order here must match readFromParcel exactly; the flips are written as 1 or 0.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.mFilePath);
        parcel.writeString(this.mOutputFilePath);
        parcel.writeInt(this.mExifRotation);
        parcel.writeInt(this.mImageWidth);
        parcel.writeInt(this.mImageHeight);
        parcel.writeString(this.mMimeType);
        this.mCropRect.writeToParcel(parcel, flags);
        parcel.writeInt(this.mCropRotation);
        parcel.writeInt(this.mCropFlipH ? 1 : 0);
        parcel.writeInt(this.mCropFlipV ? 1 : 0);
        parcel.writeString(this.mFilterId);
        parcel.writeFloat(this.mFilterIntensity);
    }
}
