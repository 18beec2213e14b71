/*
 * Converter that casts its input to InputStream, wraps it with PipeUtils.createPipeFrom and
 * returns the resulting future.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamDecoder implements Converter {
    @Override // unnamed.Converter
    public final ResultFuture convert(Object obj) throws IOException {
        return com.google.android.gms.internal.ads.n1.zza(PipeUtils.createPipeFrom((InputStream) obj));
    }
}
