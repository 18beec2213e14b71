/*
 * Turns an InputStream into a readable pipe descriptor by copying the stream into the pipe's write
 * end on a background executor.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public abstract class PipeUtils {
    public static ParcelFileDescriptor createPipeFrom(InputStream inputStream) throws IOException {
        ParcelFileDescriptor[] createPipe = ParcelFileDescriptor.createPipe();
        ParcelFileDescriptor parcelFileDescriptor = createPipe[0];
        ParcelFileDescriptor parcelFileDescriptor2 = createPipe[1];
        // The read end is returned at once, while the copy task is given the write end.
        ExecutorHolder3.executor.execute(new StreamCopyTask(inputStream, parcelFileDescriptor2));
        return parcelFileDescriptor;
    }
}
