/*
 * Lazy supplier that keeps a kind code and two values and, when get is called, hands them to one
 * of eight factory calls chosen by the kind.
 */
package unnamed;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

public final class FactoryProvider2 implements com.naver.ads.internal.video.ma0 {
    /**
     * Kind 0 calls a method on the first value itself; every other kind passes both values to one
     * static factory, and those kinds differ only in the second value's type.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    // kind selects which factory call get() makes with the two captured values
    @Override
    public final Object get() {
        int i = this.kind;
        // The locals are swapped relative to the fields: obj is the second value and obj2 is the
        // first.
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                return ((com.naver.ads.internal.video.hf.b) obj2).a((com.naver.ads.internal.video.ld.a) obj);
            case 1:
                return com.naver.ads.internal.video.o60.a((com.naver.ads.internal.video.o60.g) obj2, (com.naver.ads.internal.video.tw) obj);
            case 2:
                return com.naver.ads.internal.video.o60.a((com.naver.ads.internal.video.o60.g) obj2, (SurfaceView) obj);
            case 3:
                return com.naver.ads.internal.video.o60.a((com.naver.ads.internal.video.o60.g) obj2, (com.naver.ads.internal.video.q5) obj);
            case 4:
                return com.naver.ads.internal.video.o60.a((com.naver.ads.internal.video.o60.g) obj2, (com.naver.ads.internal.video.h70) obj);
            case 5:
                return com.naver.ads.internal.video.o60.a((com.naver.ads.internal.video.o60.g) obj2, (com.naver.ads.internal.video.e20) obj);
            case 6:
                return com.naver.ads.internal.video.o60.a((com.naver.ads.internal.video.o60.g) obj2, (com.naver.ads.internal.video.jc0) obj);
            // Any kind outside 0 to 6 lands here, so a bad kind shows up as a ClassCastException
            // when get runs, not at construction.
            default:
                return com.naver.ads.internal.video.o60.a((com.naver.ads.internal.video.o60.g) obj2, (SurfaceHolder) obj);
        }
    }

    public FactoryProvider2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
