/*
 * A provider whose result is chosen by a fixed index given at construction. Index 0 goes through
 * ij.c.a and any other value through ij.c.b, each applied to the stored source on every get.
 */
package unnamed;

public final class IndexedProvider implements com.naver.ads.internal.video.ma0 {
    public final int index;
    public final com.naver.ads.internal.video.lc0 source;

    public IndexedProvider(com.naver.ads.internal.video.lc0 source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object get() {
        int n = this.index;
        com.naver.ads.internal.video.lc0 source = this.source;
        switch (n) {
            case 0: {
                return com.naver.ads.internal.video.ij.c.a(source);
            }
            default: {
                return com.naver.ads.internal.video.ij.c.b(source);
            }
        }
    }
}
