/*
 * Converts an object into a ResultFuture; implementations may throw I/O, JSON or any of the listed
 * ads exceptions, which callers must handle.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbup;
import com.google.android.gms.internal.ads.zzcmb;
import com.google.android.gms.internal.ads.zzefb;
import com.google.android.gms.internal.ads.zzfmd;

import java.io.IOException;

import org.json.JSONException;

public interface Converter {
    ResultFuture convert(Object obj) throws zzbup, zzcmb, zzefb, zzfmd, IOException, JSONException;
}
