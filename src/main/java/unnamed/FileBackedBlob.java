/*
 * Holds cache metadata plus content, index and backup files, and reads the content file into
 * memory lazily. readContent gathers the file in growing chunks as byte-string pieces and
 * concatenates them. It memoizes the bytes and hands out copies. An IOException yields null, which
 * leaves the cache empty so the next call retries. isFresh compares the metadata's expiry time, in
 * seconds, with the wall clock.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class FileBackedBlob {
    public byte[] cachedBytes;
    public final File contentFile;
    public final File indexFile;
    public final File backupFile;
    public final CacheMetadata metadata;

    public FileBackedBlob(CacheMetadata metadata, File file, File contentFile, File backupFile) {
        this.metadata = metadata;
        this.indexFile = file;
        this.backupFile = backupFile;
        this.contentFile = contentFile;
    }

    public final CacheMetadata getMetadata() {
        return this.metadata;
    }

    public final File getIndexFile() {
        return this.indexFile;
    }

    public final File getBackupFile() {
        return this.backupFile;
    }

    public final byte[] readContent() {
        byte[] cachedBytes = this.cachedBytes;
        if (cachedBytes == null) {
            File file = this.contentFile;
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(file);
                zziei empty = zziei.zza;
                ArrayList arrayList = new ArrayList();
                // Read in chunks that double from 256 up to 8192 bytes
                int chunkSize = 256;
                while (true) {
                    byte[] buffer = new byte[chunkSize];
                    int filled = 0;
                    // read may return fewer bytes than asked, so keep filling until the buffer is
                    // full or the stream ends.
                    while (filled < chunkSize) {
                        int read = fileInputStream.read(buffer, filled, chunkSize - filled);
                        if (read == -1) {
                            break;
                        }
                        filled += read;
                    }
                    zziei chunk;
                    // Zero bytes means the stream is exhausted; a partially filled final chunk is
                    // still kept.
                    if (filled == 0) {
                        chunk = null;
                    } else {
                        chunk = zziei.zzt(buffer, 0, filled);
                    }
                    if (chunk == null) {
                        cachedBytes = zziei.zzy(arrayList).zzA();
                        break;
                    }
                    arrayList.add(chunk);
                    // Sizes run 256, 512, 1024 and on up to 8192, where they stay; a 1000-byte
                    // file is read as 256 + 512 + 232 bytes, then an empty read ends the loop.
                    chunkSize = Math.min(chunkSize + chunkSize, 8192);
                }
            } catch (IOException e) {
                cachedBytes = null;
            } finally {
                IoUtils2.closeQuietly(fileInputStream);
            }
            this.cachedBytes = cachedBytes;
        }
        // Returning a copy keeps callers from altering the memoized array.
        return cachedBytes == null ? null : Arrays.copyOf(cachedBytes, cachedBytes.length);
    }

    public final boolean isFresh(long millisNow) {
        // True when expiry is less than 3600 seconds ahead or already past: expiry at now+1800
        // gives true, now+7200 gives false.
        return this.metadata.getExpiryTime() - System.currentTimeMillis() / 1000 < 3600;
    }
}
