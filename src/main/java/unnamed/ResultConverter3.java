/*
 * Adapts a Mapper into a Converter: each input is mapped by the delegate and passed to n1.zza, and
 * that call's result is returned as the ResultFuture.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzefb;
import com.google.android.gms.internal.ads.zzfmd;

import org.json.JSONException;

public final class ResultConverter3 implements Converter {
    public final Mapper delegate;

    public ResultConverter3(Mapper mapper) {
        this.delegate = mapper;
    }

    @Override
    public final ResultFuture convert(Object obj) throws zzefb, zzfmd, JSONException {
        return com.google.android.gms.internal.ads.n1.zza(delegate.map(obj));
    }
}
