package unnamed;

import android.content.Context;

import net.daum.android.cafe.uploader.UploadContentType;

/**
 * The uploader that UploaderFactory builds: uploads one file of the given content type for the
 * cafe grpCode. The target names the screen that uploads ("memo", "cafeProfile", "cafeHome").
 */
public final class ContentUploader extends FileUploader {
    public final Context context;
    public final String target;

    public ContentUploader(Context context, UploadContentType contentType, String grpCode, String target) {
        super(contentType, grpCode);
        this.context = context;
        this.target = target;
    }
}
