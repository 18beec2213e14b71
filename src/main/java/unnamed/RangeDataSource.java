/*
 * Presents two data sources as one stream split at byte position limit. Positions before limit
 * come from limitedSource, and positions from limit on come from tailSource. open divides the
 * requested range between them and sets bytesRead to the start position. read then advances that
 * absolute position and switches to tailSource once it reaches limit.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzgxp;
import com.google.android.gms.internal.ads.zzhi;
import com.google.android.gms.internal.ads.zzho;
import com.google.android.gms.internal.ads.zzie;
import com.google.android.gms.internal.ads.zzih;
import com.google.android.gms.internal.ads.zzin;

import java.util.Map;

public final class RangeDataSource implements DataSource2 {
    public final ByteArrayDataSource limitedSource;
    public final long limit;
    public final DataSource2 tailSource;
    public Uri uri;
    public long bytesRead;

    public RangeDataSource(ByteArrayDataSource limitedSource, int limit, DataSource2 tailSource) {
        this.limitedSource = limitedSource;
        this.limit = limit;
        this.tailSource = tailSource;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        // Example: with limit 100, bytesRead 90 and length 30, at most 10 bytes are read from
        // limitedSource. If all 10 arrive, bytesRead becomes 100 and tailSource fills the other 20
        // at offset + 10. If only 4 arrive, the call returns 4 without touching tailSource.
        long currentBytesRead = this.bytesRead;
        long limitValue = this.limit;
        int totalRead = 0;

        if (currentBytesRead < limitValue) {
            int partialRead = limitedSource.read(buffer, offset, (int) Math.min(length, limitValue - currentBytesRead));
            totalRead += partialRead;
            currentBytesRead = this.bytesRead += partialRead;
        }

        if (currentBytesRead >= limitValue) {
            int tailRead = tailSource.read(buffer, offset + totalRead, length - totalRead);
            totalRead += tailRead;
            this.bytesRead += tailRead;
        }

        return totalRead;
    }

    @Override
    public final long open(DataSpec dataSpec) {
        Uri uri = dataSpec.uri;
        this.uri = uri;

        long position = dataSpec.position;
        long limitValue = this.limit;
        DataSpec limitedSpec = null;
        DataSpec tailSpec = null;

        if (position < limitValue) {
            long dataLength = dataSpec.length;
            long maxLength = limitValue - position;

            long effectiveLength = (dataLength != -1L) ? Math.min(dataLength, maxLength) : maxLength;
            limitedSpec = new DataSpec(uri, position, effectiveLength, null);
        }

        long dataLength = dataSpec.length;
        // Example with limit 100: position 80 and length 50 give a limited range of 20 bytes at 80
        // and a tail range of 30 bytes at 100. Position 120 and length 50 give only a tail range
        // of 50 at 120. An unknown length at 80 gives a 20-byte limited range and an open-ended
        // tail at 100.
        if (dataLength == -1L || position + dataLength > limitValue) {
            long tailOffset = Math.max(limitValue, position);
            long tailLength = (dataLength != -1L) ? Math.min(dataLength, position + dataLength - limitValue) : -1L;
            tailSpec = new DataSpec(uri, tailOffset, tailLength, null);
        }

        long limitedLength = 0L;
        if (limitedSpec != null) {
            limitedLength = limitedSource.open(limitedSpec);
        }

        long tailLength = 0L;
        if (tailSpec != null) {
            tailLength = tailSource.open(tailSpec);
        }

        // Positions are absolute, so read compares bytesRead against limit rather than counting
        // from zero.
        this.bytesRead = position;

        // An unknown length from either part makes the total unknown.
        if (limitedLength == -1L || tailLength == -1L) {
            return -1L;
        }
        return limitedLength + tailLength;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
    }

    @Override
    public final void close() throws zzhi, zzho, zzie, zzih, zzin {
        limitedSource.close();
        tailSource.close();
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final Map getResponseHeaders() {
        return zzgxp.zza();
    }
}
