/*
 * Callable whose result is chosen by the index set at construction. Index 0 calls
 * GfpAdDebugger.a(), indexes 1 to 5 each call a different static method of a1, and any other value
 * calls p.k(). Each call runs on whichever thread invokes call().
 */
package unnamed;

import com.naver.gfpsdk.GfpAdDebugger;

import java.util.concurrent.Callable;

public final class SdkInfoCallable2 implements Callable {
    public final int index;

    public SdkInfoCallable2(int i) {
        this.index = i;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.index) {
            case 0:
                return GfpAdDebugger.a();
            case 1:
                return com.naver.gfpsdk.internal.a1.D();
            case 2:
                return com.naver.gfpsdk.internal.a1.C();
            case 3:
                return com.naver.gfpsdk.internal.a1.G();
            case 4:
                return com.naver.gfpsdk.internal.a1.J();
            case 5:
                return com.naver.gfpsdk.internal.a1.E();
            default:
                return com.naver.ads.internal.p.k();
        }
    }
}
