/*
 * Callback that receives the file once a download has completed.
 */
package unnamed;

import java.io.File;

public interface DownloadListener2 {
    void onDownloadCompleted(File file);
}
