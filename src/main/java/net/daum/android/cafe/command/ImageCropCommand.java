/*
 * Crops a device photo to the rectangle held in an ImageEditInfo and stores the crop as a temp
 * image. onBackground chains three steps. cropBitmap takes the stored original or decodes it from
 * the photo's current path. convertBackgroundTransparentToWhite flattens transparency.
 * saveCroppedBitmap writes the file, drops the stale cache entry and records the cropped path on
 * the DevicePhoto. A null or false from any step ends in a null result. If the photo was already
 * filtered, the same filter is applied again to the crop and saved to a new filtered path.
 */
package net.daum.android.cafe.command;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.io.File;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.model.DevicePhoto;
import net.daum.android.cafe.model.photo.ImageEditInfo;
import net.daum.android.cafe.util.FileUtils;
import net.daum.android.cafe.util.ImageFileUtils;
import net.daum.mf.imagefilter.MobileImageFilterLibrary;

public class ImageCropCommand extends CafeBaseCommand<Void, Bitmap> {

    private ImageEditInfo imageEditInfo;

    public ImageCropCommand(Context context, ImageEditInfo imageEditInfo) {
        super(context);
        this.imageEditInfo = imageEditInfo;
    }

    @Override
    protected Bitmap onBackground(Void... params) throws Exception {
        // Without edit info there is nothing to crop, and the caller gets null rather than an
        // exception.
        if (imageEditInfo == null) {
            return null;
        }
        try {
            DevicePhoto devicePhoto = imageEditInfo.getDevicePhoto();
            Bitmap croppedBitmap = cropBitmap(devicePhoto.getCurrentPath());
            croppedBitmap = convertBackgroundTransparentToWhite(croppedBitmap);
            boolean result = saveCroppedBitmap(devicePhoto, croppedBitmap);
            // The bitmap is returned only when the file was written, so a non-null result means
            // devicePhoto already points at the cropped file.
            return result ? croppedBitmap : null;
        } catch (OutOfMemoryError oom) {
            // An out-of-memory Error during decoding or copying is turned into a RuntimeException,
            // which the throws Exception signature of onBackground carries.
            throw new RuntimeException();
        }
    }

    /**
     * <pre>
     * Transparent background를 white background 위에 그려서 white처럼 보여지게 만듦.
     * 원본 bitmap은 recycle됨.
     * </pre>
     */
    private Bitmap convertBackgroundTransparentToWhite(Bitmap bitmap) {
        if (bitmap == null) return null;
        // Width, height and config are copied from the input, so the crop's size carries through
        // unchanged.
        Bitmap backgroundWhiteBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(backgroundWhiteBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        // The input must not be drawn after this call; only the returned bitmap is usable.
        bitmap.recycle();
        return backgroundWhiteBitmap;
    }

    private Bitmap cropBitmap(String path) throws OutOfMemoryError {
        Bitmap originalBitmap = imageEditInfo.getOriginalBitmap();
        if (originalBitmap == null) {
            // With no original in memory, the image is decoded from the photo's current path as a
            // file URI.
            originalBitmap = ImageLoadController.loadImageSyncForExifParams("file://" + path);
        }
        if (originalBitmap == null) return null;
        int x = imageEditInfo.getX();
        int y = imageEditInfo.getY();
        int width = imageEditInfo.getWidth();
        int height = imageEditInfo.getHeight();
        // Clamps the width to the bitmap's right edge. For example, a bitmap 551 wide with x 100
        // and width 500 gives width 451.
        if (x + width > originalBitmap.getWidth()) {
            width = originalBitmap.getWidth() - x;
        }
        // An odd width is made even: 451 becomes 450, and 1 becomes 2. Height is only clamped,
        // never rounded.
        if (width % 2 != 0) {
            if (width > 1) {
                width -= 1;
            } else {
                width = 2;
            }
        }
        if (y + height > originalBitmap.getHeight()) {
            height = originalBitmap.getHeight() - y;
        }
        return Bitmap.createBitmap(originalBitmap, x, y, width, height);
    }

    private boolean saveCroppedBitmap(DevicePhoto devicePhoto, Bitmap croppedBitmap) throws OutOfMemoryError {
        if (croppedBitmap == null) return false;

        // crop image 생성을 위한 temp 이미지 파일 생성
        File tempImageFile = FileUtils.createTempImageFile();
        // Without a temp file there is nowhere to write the crop, so the save reports failure.
        if (tempImageFile == null) { return false; }

        // crop 이전에 filtering이 적용된 상태이면 필터링도 추가로 적용
        if (devicePhoto.isFiltered()) {
            // The return value is ignored, so the crop is still saved even if writing the filtered
            // copy fails.
            saveFilteredBitmap(devicePhoto, croppedBitmap);
        }

        boolean result = ImageFileUtils.saveBitmap(tempImageFile, croppedBitmap);
        if (result) {
            // crop 이후 기존 데이터 캐시 삭제위해 key값에 해당하는 캐시 삭제
            ImageLoadController.removeImageCache("file://" + devicePhoto.getCurrentPath());
            // cropped path에 방금 생성한 temp 이미지 파일 path 넣어줌
            devicePhoto.setCroppedPath(tempImageFile.getAbsolutePath());
        }
        return result;
    }

    // 현재 filterId로 bitmap을 필터링해서 새 filtered path에 저장
    private boolean saveFilteredBitmap(DevicePhoto devicePhoto, Bitmap bitmap) {
        String filterId = devicePhoto.getFilterId();
        // The cropped bitmap is filtered, not the original, so the filtered file covers the new
        // crop area.
        Bitmap filteredBitmap = MobileImageFilterLibrary.getInstance().filterSyncWithImage(bitmap, filterId);
        return ImageFileUtils.saveBitmap(new File(devicePhoto.createNewFilteredPath(filterId)), filteredBitmap);
    }

    @Override
    public String getCommandID() {
        // The class name serves as the ID, so every crop command shares it.
        return getClass().getName();
    }

}
