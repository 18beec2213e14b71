/*
 * A deferred frame setter run with a loaded composition, which it ignores. Depending on type, it
 * applies frame to the drawable as the current, maximum or minimum frame.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

import java.util.List;
import com.airbnb.lottie.LottieComposition;

public final class LottieFrameAction implements ResultConsumer3 {
    public final int type;
    public final LottieDrawable target;
    public final int frame;

    @Override
    public final void run(LottieComposition cacheResult) {
        // 0 sets the current frame, 1 sets the maximum, and any other value sets the minimum.
        switch (this.type) {
            case 0:
                List<String> list = LottieDrawable.S0;
                this.target.setFrame(this.frame);
                return;
            case 1:
                List<String> list2 = LottieDrawable.S0;
                this.target.setMaxFrame(this.frame);
                return;
            default:
                List<String> list3 = LottieDrawable.S0;
                this.target.setMinFrame(this.frame);
                return;
        }
    }

    /**
     * The arguments come as drawable, then frame, then type; both of the last two are ints, so
     * swapping them still compiles.
     */
    public LottieFrameAction(LottieDrawable lottieDrawable, int i10, int i11) {
        this.type = i11;
        this.target = lottieDrawable;
        this.frame = i10;
    }
}
