package net.daum.android.cafe.command.etc;

import android.content.Context;

import java.io.File;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.util.FileUtils;

/**
 * Deletes the temporary files that attaching and editing photos leave in the app's cache folder
 * (resized, cropped and copied images). Folders in it, such as the image cache, are left alone.
 * The result is the number of files deleted.
 */
public class DeleteTempFilesCommand extends CafeBaseCommand<Void, Integer> {

    public DeleteTempFilesCommand(Context context) {
        super(context);
    }

    @Override
    protected Integer onBackground(Void... params) throws Exception {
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

    @Override
    public String getCommandID() {
        return getClass().getName();
    }
}
