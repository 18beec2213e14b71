/*
 * Sends a byte payload through a pipe as a 4-byte big-endian length followed by the bytes. An
 * IOException is logged and reported rather than rethrown, and the stream is closed in every case.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzcbt;

import java.io.DataOutputStream;
import java.io.IOException;

public final class StreamPipeTask implements Runnable {
    public final ParcelFileDescriptor.AutoCloseOutputStream stream;
    public final byte[] payload;

    public StreamPipeTask(ParcelFileDescriptor.AutoCloseOutputStream stream, byte[] payload) {
        this.stream = stream;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Parcelable.Creator<zzcbt> creator = zzcbt.CREATOR;
        byte[] payload = this.payload;
        ParcelFileDescriptor.AutoCloseOutputStream stream = this.stream;
        DataOutputStream dataOutputStream = null;
        try {
            dataOutputStream = new DataOutputStream(stream);
            // The length prefix tells the reader how many bytes follow; a 1000-byte payload writes
            // 1004 bytes.
            dataOutputStream.writeInt(payload.length);
            dataOutputStream.write(payload);
        } catch (IOException e) {
            int i = LogTags.level;
            AdLogger.logError("Error transporting the ad response", e);
            ServiceLocator.getClock().reportException(e, "LargeParcelTeleporter.pipeData.1");
        } finally {
            // If the wrapper was never created, the raw stream is closed directly; otherwise
            // closing the DataOutputStream also closes the underlying stream.
            if (dataOutputStream == null) {
                StreamUtils.closeQuietly(stream);
            } else {
                StreamUtils.closeQuietly(dataOutputStream);
            }
        }
    }
}
