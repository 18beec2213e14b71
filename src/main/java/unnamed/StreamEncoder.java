/*
 * Copies an InputStream into a file through a 64 KiB buffer borrowed from the array pool. It
 * returns true only when every read, write and the first close succeed.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamEncoder implements Encoder<InputStream> {

    private static final String TAG = "StreamEncoder";
    public final ArrayPool pool;

    public StreamEncoder(ArrayPool arrayPool) {
        this.pool = arrayPool;
    }

    @Override
    public boolean encode(InputStream data, File file, Options2 options) {
        // The buffer goes back to the pool in finally, on success and on failure alike.
        byte[] buffer = pool.get(65536, byte[].class);
        OutputStream fos = null;
        boolean success = false;
        try {
            fos = new FileOutputStream(file);
            int read;
            // The input stream is read to its end but never closed here; the caller keeps
            // ownership of it.
            while ((read = data.read(buffer)) != -1) {
                fos.write(buffer, 0, read);
            }
            // Closing inside the try makes a failure when the file is closed count as a failed
            // encode. A second close of a FileOutputStream in finally has no effect.
            fos.close();
            success = true;
        } catch (IOException e) {
            // Failures are logged only when DEBUG logging is enabled for the tag, and encode then
            // returns false.
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
            pool.put(buffer);
        }
        return success;
    }
}
