/*
 * Function that takes a photo and calls one of four KandinskyActivity helpers with the stored base
 * photo and that photo, chosen by mode.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.kakao.kandinsky.KandinskyActivity;
import com.kakao.kandinsky.core.kdphoto.KDPhoto;

public final class KandinskyPhotoAction2 implements Function1 {
    // Selects which KandinskyActivity photo callback runs.
    public final int mode;
    public final KDPhoto basePhoto;

    public KandinskyPhotoAction2(KDPhoto photo, int mode) {
        this.mode = mode;
        this.basePhoto = photo;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a KDPhoto, or the cast throws ClassCastException.
        KDPhoto photo = (KDPhoto) obj;
        // Modes 0, 1 and 2 select p, i and t. Every other value, negative ones included, falls
        // through to B.
        switch (mode) {
            case 0:
                return KandinskyActivity.p(this.basePhoto, photo);
            case 1:
                return KandinskyActivity.i(this.basePhoto, photo);
            case 2:
                return KandinskyActivity.t(this.basePhoto, photo);
            default:
                return KandinskyActivity.B(this.basePhoto, photo);
        }
    }
}
