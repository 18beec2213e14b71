package unnamed;

import java.util.List;

import net.daum.android.cafe.activity.photo.PickPhotoExtra;

/**
 * The outcome of one photo pick: the picked (resized, uploaded) urls with their extras in the
 * picked order, or a PickerError / UploadErrorCodes code.
 */
public interface OnPickPhotoListener {
    void onSucceed(List<String> results, List<? extends PickPhotoExtra> extras);

    void onFailed(int errorCode);
}
