/*
 * Declares a readable data source: it is opened with a DataRequestSpec, read into byte buffers and
 * closed, and it exposes its URI and accepts transfer listeners.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzhi;
import com.google.android.gms.internal.ads.zzho;
import com.google.android.gms.internal.ads.zzie;
import com.google.android.gms.internal.ads.zzih;
import com.google.android.gms.internal.ads.zzin;

import java.util.Collections;
import java.util.Map;

public interface DataSource2 extends DataReader2 {

    @Override
    int read(byte[] buffer, int offset, int length);

    long open(DataRequestSpec dataSpec);

    Uri getUri();

    /**
     * A source without response headers can rely on this empty map.
     */
    default Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    void close() throws zzhi, zzho, zzie, zzih, zzin;

    void addTransferListener(TransferObserver transferListener);
}
