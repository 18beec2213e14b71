/*
 * A single Callable class that runs one of three calls, chosen by variant. Variant 0 calls
 * InternalGfpAdCacheManager.a with a context, a marker, cache options and ad params. Variant 1
 * calls a on a com.naver.gfpsdk.j target with a marker and two strings. Any other variant calls
 * i1.a with the target and the VAST arguments. The four Object fields are cast to the types each
 * branch needs, so a mismatched set of arguments fails with ClassCastException only when call
 * runs.
 */
package unnamed;

import android.content.Context;

import com.naver.ads.video.VastRequestSource;
import com.naver.gfpsdk.AdParam;
import com.naver.gfpsdk.InternalGfpAdCacheManager;

import java.util.concurrent.Callable;

public final class DispatchCallable implements Callable {
    public final int variant;
    public final Object target;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    public DispatchCallable(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        variant = i;
        this.target = obj;
        this.arg0 = obj2;
        this.arg1 = obj3;
        this.arg2 = obj4;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Object result;
        switch (variant) {
            case 0:
                Object obj = target;
                Object obj2 = arg0;
                Object obj3 = arg1;
                Object obj4 = arg2;
                result = InternalGfpAdCacheManager.a((Context) obj, (DisposableMarker) obj2, (AdCacheOptions) obj3, (AdParam) obj4);
                return result;
            case 1:
                com.naver.gfpsdk.j instance = (com.naver.gfpsdk.j) target;
                return instance.a((DisposableMarker) arg0, (String) arg1, (String) arg2);
            // Every variant other than 0 and 1 ends up here.
            default:
                return com.naver.ads.internal.video.i1.a((com.naver.ads.internal.video.i1) target, (VastRequestSource) arg0, (VastLoadOptions) arg1, (VastParseListener) arg2);
        }
    }
}
