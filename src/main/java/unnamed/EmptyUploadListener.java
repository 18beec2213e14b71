package unnamed;

import net.daum.android.cafe.uploader.UploadListener;
import net.daum.android.cafe.uploader.UploadResult;

/**
 * The upload listener a file uploader starts with, until its caller sets one: it ignores every
 * callback.
 */
public final class EmptyUploadListener implements UploadListener {
    @Override
    public void onProgressUpdate(int percent) {
    }

    @Override
    public void onSuccess(UploadResult result) {
    }

    @Override
    public void onError(int errorCode) {
    }
}
