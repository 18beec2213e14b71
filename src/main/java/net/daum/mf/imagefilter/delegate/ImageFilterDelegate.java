package net.daum.mf.imagefilter.delegate;

import android.graphics.Bitmap;

/**
 * 필터링 완료 후 이미지를 알려주기 위한 Delegate
 */
public interface ImageFilterDelegate {
    /**
     * filterID echoes the ID the request was made with.
     */
    void imageFilterDidFinishWithResult(String filterID, Bitmap result);
}
