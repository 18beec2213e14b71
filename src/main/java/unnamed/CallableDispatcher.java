/*
 * A single Callable type that runs one of eight operations chosen by switchId, casting its three
 * stored arguments to the types that branch expects. Instances hold no other state, so every
 * call() repeats its branch. A wrong argument type fails with ClassCastException at call time, not
 * at construction. The constructor takes arg0 before switchId.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.work.impl.WorkDatabase;

import com.naver.ads.internal.video.w60;
import com.naver.gfpsdk.InternalGfpAdCacheManager;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;

public final class CallableDispatcher implements Callable {
    public final int switchId;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    public CallableDispatcher(Object arg0, int switchId, Object arg1, Object arg2) {
        this.switchId = switchId;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public Object call() throws Exception {
        switch (this.switchId) {
            case 0:
                // Does not run arg1 directly: it submits a ClickAction wrapping the callable and
                // the future to the delegate executor and returns the resulting Future.
                return ((DelegatingScheduledExecutor) this.arg0).delegate.submit(new ClickAction(28, (Callable) this.arg1, (ResultFuture3) this.arg2));
            case 1:
                return InternalGfpAdCacheManager.b(
                    (Context) this.arg0,
                    (String) this.arg1,
                    (AdCacheRequest) this.arg2
                );
            case 2:
                return CacheRegistry.fromInputStreamSync(
                    (Context) this.arg0,
                    (InputStream) this.arg1,
                    (String) this.arg2
                );
            case 3: {
                androidx.work.impl.a processor = (androidx.work.impl.a) this.arg0;
                ArrayList list = (ArrayList) this.arg1;
                String workSpecId = (String) this.arg2;
                String tag = androidx.work.impl.a.l;
                WorkDatabase workDatabase = processor.e;
                // Fills the caller's list with the tags stored for the work spec id, as a side
                // effect, before returning the spec read from the same WorkDatabase.
                list.addAll(workDatabase.workTagDao().getTagsForWorkSpecId(workSpecId));
                return workDatabase.workSpecDao().getWorkSpec(workSpecId);
            }
            case 4:
                return com.naver.gfpsdk.internal.mediation.nda.fullscreen.c.a.b(
                    (com.naver.gfpsdk.internal.j) this.arg0,
                    (com.naver.gfpsdk.internal.mediation.nda.fullscreen.c.c_2) this.arg1,
                    (String) this.arg2
                );
            case 5:
                return com.naver.gfpsdk.internal.e1.a(
                    (com.naver.gfpsdk.internal.e1) this.arg0,
                    (com.naver.gfpsdk.internal.t1) this.arg1,
                    (Set) this.arg2
                );
            case 6:
                return ((com.naver.ads.internal.video.md) this.arg0).b((Uri) this.arg1, (BitmapFactory.Options) this.arg2);
            // Any switchId other than 0 through 6, negatives included, lands here and forwards
            // arg0 as a Method, arg1 unchanged and arg2 as an Object array.
            default:
                return w60.a.a((Method) this.arg0, this.arg1, (Object[]) this.arg2);
        }
    }
}
