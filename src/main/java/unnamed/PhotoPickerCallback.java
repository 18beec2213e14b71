/*
 * Adapts PhotoPickerActivity's static handlers to a Kotlin Function1, choosing the handler by the
 * type given at construction and returning whatever that handler returns.
 */
package unnamed;

import com.kakao.kphotopicker.PhotoPickerActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PhotoPickerCallback implements Function1 {
    public final int type;
    public final PhotoPickerActivity activity;

    public PhotoPickerCallback(PhotoPickerActivity photoPickerActivity, int i) {
        this.type = i;
        this.activity = photoPickerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        PhotoPickerActivity photoPickerActivity = this.activity;
        // Types 0 and 1 expect a List, while 2 and every other value expect Void, so a payload of
        // the wrong kind fails with ClassCastException.
        switch (i) {
            case 0:
                return PhotoPickerActivity.handleListResult(photoPickerActivity, (List) obj);
            case 1:
                return PhotoPickerActivity.handleListUpdate(photoPickerActivity, (List) obj);
            case 2:
                return PhotoPickerActivity.handleSignal(photoPickerActivity, (Void) obj);
            default:
                return PhotoPickerActivity.handleCompletionSignal(photoPickerActivity, (Void) obj);
        }
    }
}
