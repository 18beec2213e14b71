/*
 * Computes a SHA-256 digest of the installed package file and keeps a handle to the pending
 * result. The constructor submits an afl task, built from this instance and the context, through
 * n1.zzd on the given executor. It stores the handle returned for that task, which getDigestFuture
 * hands back unchanged.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Executor;

public final class AppSignatureHasher {
    public final aw9 digestFuture;
    public final jil configStore;
    public final ucl clock;

    public AppSignatureHasher(final Context context, final Executor executor, final ucl clock, final jil configStore) {
        this.configStore = configStore;
        this.clock = clock;
        this.digestFuture = com.google.android.gms.internal.ads.n1.zzd(new afl(this, context), executor);
    }

    // Encoded SHA-256 digest of the app's package file, or "" when it can't be read.
    public static String computeApkDigest(final Context context) {
        final String packageResourcePath = context.getPackageResourcePath();
        final File file = new File(packageResourcePath);
        if (file.exists() && file.canRead()) {
            // Try-with-resources closes the stream on the normal return and on each caught
            // failure.
            try (final FileInputStream fileInputStream = new FileInputStream(file)) {
                // Reads 16 KB at a time so the file is never held whole in memory; only the count
                // actually read is fed to the digest, and -1 ends the loop.
                final byte[] buffer = new byte[16384];
                final MessageDigest instance = MessageDigest.getInstance("SHA256");
                for (int read = fileInputStream.read(buffer); read != -1; read = fileInputStream.read(buffer)) {
                    instance.update(buffer, 0, read);
                }
                final dgq encoding = dgq.zzn().zzi();
                final byte[] digest = instance.digest();
                return encoding.zzj(digest, 0, digest.length);
            }
            catch (UnsupportedOperationException | IOException | NoSuchAlgorithmException e) {
                return "";
            }
        }
        return "";
    }

    public final aw9 getDigestFuture() {
        return this.digestFuture;
    }
}
