package net.daum.android.cafe.command.write;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.model.write.AttachableFile;
import net.daum.android.cafe.util.FileUtils;

/**
 * Makes the attachable file for a file picked from the device storage: its path, name, MIME type,
 * extension and size. A path that is no file fails with FileNotFoundException.
 */
public class GetFileFromSDCardCommand extends CafeBaseCommand<String, AttachableFile> {

    public GetFileFromSDCardCommand(Context context) {
        super(context);
    }

    @Override
    protected AttachableFile onBackground(String... params) throws Exception {
        String path = params != null && params.length > 0 ? params[0] : null;
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            throw new FileNotFoundException(path);
        }
        String name = file.getName();
        return new AttachableFile(path, name, FileUtils.getFileMimetype(path), FileUtils.getFileExtension(name), file.length());
    }

    @Override
    public String getCommandID() {
        return getClass().getName();
    }
}
