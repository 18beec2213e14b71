package unnamed;

import java.io.File;
import java.util.concurrent.Callable;

import net.daum.android.cafe.util.FileUtils;
import net.daum.android.cafe.widget.commentwriter.CommentWriterView;

/**
 * Deletes the temporary files that attaching a photo to a comment leaves in the app's cache folder
 * (as DeleteTempFilesCommand does; folders such as the image cache are left alone). The result is
 * the number of files deleted. Kind 0 is the only one the app builds (CommentWriterView).
 */
public final class TempFileCleanupTask implements Callable<Integer> {
    public final CommentWriterView view;
    public final int kind;

    public TempFileCleanupTask(CommentWriterView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Integer call() {
        if (kind != 0) {
            throw new IllegalArgumentException("no such kind: " + kind);
        }
        File[] files = FileUtils.getCacheDataDir().listFiles();
        int deleted = 0;
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.delete()) {
                    deleted++;
                }
            }
        }
        return deleted;
    }
}
