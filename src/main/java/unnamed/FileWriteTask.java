/*
 * Runnable that, when run, reads the owner's client and path and passes the path, zzabz.FILE and
 * the shared FileTaskCallback.INSTANCE to client.zzf().zza.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzabz;

public final class FileWriteTask implements Runnable {
    public final FileOwner owner;

    public FileWriteTask(FileOwner owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FileOwner fileOwner = this.owner;
        fileOwner.client.zzf().zza(zzabz.FILE, fileOwner.path, FileTaskCallback.INSTANCE);
    }
}
