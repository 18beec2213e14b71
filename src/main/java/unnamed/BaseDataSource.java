/*
 * Keeps a list of transfer listeners with no duplicates and sends each transfer event to them,
 * tagged with this source and its network flag. Subclasses implement open, read, close and getUri,
 * and call transferInitializing, transferStarted, bytesTransferred and transferEnded in that
 * order. bytesTransferred and transferEnded report the spec saved by transferStarted, so they pass
 * null if it has not been called since the last transferEnded.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzhi;
import com.google.android.gms.internal.ads.zzho;
import com.google.android.gms.internal.ads.zzie;
import com.google.android.gms.internal.ads.zzih;
import com.google.android.gms.internal.ads.zzin;

import java.util.ArrayList;

public abstract class BaseDataSource implements DataSource2 {
    public final ArrayList<TransferListener> listeners;
    public final boolean isNetwork;
    /**
     * Grows together with listeners, and the event loops iterate up to it instead of the list
     * size.
     */
    public int listenerCount;
    public DataSpec dataSpec;

    public BaseDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
        this.listeners = new ArrayList<>(1);
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        // Rejects null at once with a NullPointerException, so a null listener is never stored.
        transferListener.getClass(); // throws on null

        // A listener added twice is kept once, so it receives each event only once.
        if (!listeners.contains(transferListener)) {
            listeners.add(transferListener);
            listenerCount++;
        }
    }

    public final void transferInitializing(DataSpec dataSpec) {
        for (int i = 0; i < listenerCount; i++) {
            listeners.get(i).onTransferInitializing(this, dataSpec, isNetwork);
        }
    }

    public final void transferStarted(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
        for (int i = 0; i < listenerCount; i++) {
            listeners.get(i).onTransferStart(this, dataSpec, isNetwork);
        }
    }

    @Override
    public abstract int read(byte[] buffer, int offset, int length);

    @Override
    public abstract long open(DataSpec dataSpec);

    @Override
    public abstract Uri getUri();

    @Override
    public abstract void close() throws zzhi, zzho, zzie, zzih, zzin;

    public final void bytesTransferred(int bytesTransferred) {
        DataSpec dataSpec = this.dataSpec;
        for (int i = 0; i < listenerCount; i++) {
            listeners.get(i).onBytesTransferred(this, dataSpec, isNetwork, bytesTransferred);
        }
    }

    public final void transferEnded() {
        DataSpec dataSpec = this.dataSpec;
        for (int i = 0; i < listenerCount; i++) {
            listeners.get(i).onTransferEnd(this, dataSpec, isNetwork);
        }
        // Cleared so that a later event without a new transferStarted does not report a finished
        // spec.
        this.dataSpec = null;
    }
}
