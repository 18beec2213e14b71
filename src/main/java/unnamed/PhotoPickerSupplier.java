/*
 * Each invoke returns one of two objects for a photo picking processor, chosen by the kind fixed
 * at construction. Kind 0 gives a progress indicator bound to the processor's host. Any other kind
 * builds an uploader from the processor's factory, using the group code, target and upload type
 * read from the upload target's bundle.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.os.BaseBundle;

import net.daum.android.cafe.activity.photo.CropConstants;
import net.daum.android.cafe.activity.photo.PickPhotoProcessor;
import net.daum.android.cafe.uploader.UploadContentType;

public final class PhotoPickerSupplier implements Function0 {
    public final  int kind;
    public final PickPhotoProcessor processor;

    public PhotoPickerSupplier(PickPhotoProcessor pickPhotoProcessor, int kind) {
        this.kind = kind;
        this.processor = pickPhotoProcessor;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PickPhotoProcessor pickPhotoProcessor = this.processor;
               PickPhotoProcessor.Companion.getClass();

                return new ProgressIndicator(pickPhotoProcessor.host);
            default:
                BaseBundle bundle = this.processor.uploaderTarget.getBundle();
                CafePickPhotoUploaderFactory cafePickPhotoUploaderFactory = this.processor.getCafePickPhotoUploaderFactory();
                String grpCode = bundle.getString("grpCode");
                String target = bundle.getString("target");
                String uploadType = bundle.getString("uploadType");
                // A missing group code or target becomes an empty string, and a missing upload
                // type falls back to the name of the default content type. The factory must be the
                // default implementation, or the cast throws. An upload type string that names no
                // UploadContentType constant makes valueOf throw IllegalArgumentException.
                return ((DefaultCafePickPhotoUploaderFactory) cafePickPhotoUploaderFactory).create(
                       grpCode != null ? grpCode : "",
                        target != null ? target : "",
                        UploadContentType.valueOf(uploadType != null ? uploadType : CropConstants.Companion.getDEFAULT_CONTENT_TYPE().name())
                );
        }
    }
}
