/*
 * Routes MediaPlayer completion to one of two static handlers chosen by kind. Kind 0 hands the
 * player and the target, cast to ImageView, to one handler. Any other kind casts the target to
 * zGtMWpp and hands both to zGtMWpp.d.
 */
package unnamed;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.kakao.adfit.vht.zGtMWpp;

public final class CompletionDispatcher implements MediaPlayer.OnCompletionListener {

    public final int kind;
    public final Object target;

    public CompletionDispatcher(final Object target, final int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onCompletion(final MediaPlayer p0) {
        switch (kind) {
            case 0: {
                com.naver.gfpsdk.internal.y0.a((ImageView) target, p0);
                break;
            }
            default: {
                zGtMWpp.d((zGtMWpp) target, p0);
                break;
            }
        }
    }
}
