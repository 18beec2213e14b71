/*
 * Callback that binds a payload and an int value at construction. On each invoke it casts its
 * argument to the event type and forwards payload, value and event to one of six static helper
 * methods, chosen by variant.
 */
package unnamed;

public final class SwitchConsumer implements com.naver.ads.internal.video.ju.a
{
    public final int variant;
    public final com.naver.ads.internal.video.n4.b payload;
    public final int value;

    /**
     * Arguments arrive as payload, value, variant, which differs from the field declaration order.
     */
    public SwitchConsumer(com.naver.ads.internal.video.n4.b payload, int value, int variant) {
        this.variant = variant;
        this.payload = payload;
        this.value = value;
    }

    @Override
    public final void invoke(final Object argument) {
        // An argument of any other type makes this cast throw ClassCastException before any helper
        // runs.
        final com.naver.ads.internal.video.n4 event = (com.naver.ads.internal.video.n4) argument;
        // Variants 0 through 4 each select a distinct helper. Any other number, including
        // negatives, falls to the default branch, so variant 7 behaves the same as variant 5.
        switch (this.variant) {
            case 0: {
                com.naver.ads.internal.video.fe.b(this.payload, this.value, event);
                return;
            }
            case 1: {
                com.naver.ads.internal.video.fe.c(this.payload, this.value, event);
                return;
            }
            case 2: {
                com.naver.ads.internal.video.fe.d(this.payload, this.value, event);
                return;
            }
            case 3: {
                com.naver.ads.internal.video.fe.a(this.payload, this.value, event);
                return;
            }
            case 4: {
                com.naver.ads.internal.video.fe.f(this.payload, this.value, event);
                return;
            }
            default: {
                com.naver.ads.internal.video.fe.e(this.payload, this.value, event);
                return;
            }
        }
    }
}
