/*
 * Runnable that delivers an index and a start and end offset to one of two target kinds, choosing
 * the call by the kind code given at construction. Kind 0 calls the target's own method; any other
 * kind passes the target, with the same three values, to a static method.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {

    public final int kind;
    public final Object target;

    public final int index;

    public final long startOffset;

    public final long endOffset;

    public DispatchRunnable2(Object target, int index, long startOffset, long endOffset, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;

        // Kind 0 expects the first listener type, and every other value casts to the second, so a
        // target of the wrong type fails with ClassCastException when run.
        switch (kind) {
            case 0: {
                com.naver.ads.internal.video.a6.a listener = (com.naver.ads.internal.video.a6.a) target;
                long startOffset1 = startOffset;
                long endOffset1 = endOffset;

                listener.a(index, startOffset1, endOffset1);
                return;
            }

            default: {
                com.naver.ads.internal.video.m6.a.a_2.a_3 eventTarget = (com.naver.ads.internal.video.m6.a.a_2.a_3) target;
                long startOffset2 = startOffset;
                long endOffset2 = endOffset;

                com.naver.ads.internal.video.m6.a.a_2.a(eventTarget, index, startOffset2, endOffset2);
                return;
            }
        }
    }
}
