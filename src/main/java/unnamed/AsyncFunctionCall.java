/*
 * Runs one asynchronous transform step. doTransform passes the input to a Converter that returns a
 * ResultFuture. setResult hands a future to setFuture, so the outer result follows that inner
 * future.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbup;
import com.google.android.gms.internal.ads.zzcmb;
import com.google.android.gms.internal.ads.zzefb;
import com.google.android.gms.internal.ads.zzfmd;

import java.io.IOException;

import org.json.JSONException;

public final class AsyncFunctionCall extends AsyncTransformTask {
    public AsyncFunctionCall(Object obj, ResultFuture resultFuture) {
        super(obj, resultFuture);
    }

    @Override
    public final void setResult(Object obj) {
        setFuture((ResultFuture) obj);
    }

    @Override
    public final Object doTransform(Object obj, Object obj2) throws zzbup, zzcmb, zzefb, zzfmd, IOException, JSONException {
        Converter converter = (Converter) obj;
        ResultFuture futureApply = converter.convert(obj2);
        // A Converter that returns null instead of a future fails here, and the message names the
        // converter.
        Assertions.checkNotNull(futureApply, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", converter);
        return futureApply;
    }
}
