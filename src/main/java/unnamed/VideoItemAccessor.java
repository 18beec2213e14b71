/*
 * Deferred accessor whose kind, fixed at construction, picks one of two static accessors on the
 * video item view.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.kakao.kphotopicker.picker.item.VideoItemView;

public final class VideoItemAccessor implements Function0 {
    public final int kind;
    public final VideoItemView view;

    public VideoItemAccessor(VideoItemView videoItemView, int i) {
        this.kind = i;
        this.view = videoItemView;
    }

    @Override
    public final Object invoke() {
        // Kind 0 uses one accessor, and every other value falls through to the default one.
        switch (this.kind) {
            case 0:
                return VideoItemView.b(this.view);
            default:
                return VideoItemView.a(this.view);
        }
    }
}
