/*
 * Wraps a source and an integer mode as one function object; apply hands the source and its
 * argument to one of two static helpers chosen by the mode.
 */
package unnamed;

import com.naver.ads.internal.video.fz;
import com.naver.ads.internal.video.tn;
import com.naver.ads.internal.video.vr;

public final class ChoiceFunction implements tn {
    public final int mode;
    public final fz source;

    public ChoiceFunction(fz source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return vr.d(this.source, obj);
            // Every mode other than 0, including negative values, takes this branch.
            default:
                return vr.c(this.source, obj);
        }
    }
}
