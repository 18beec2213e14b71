/*
 * Byte sink over a file that opens a new FileOutputStream each time a stream is asked for. The
 * stream appends or truncates according to the write modes given at construction.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.io.FileWriteMode;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public final class FileByteSink extends gl1 {
    public final File file;
    public final ImmutableSet<FileWriteMode> modes;

    public FileByteSink(File file, FileWriteMode... modeArr) {
        // A null file fails here with a NullPointerException, not later when a stream is opened.
        this.file = Preconditions.checkNotNull(file);
        // The modes are copied into an immutable set, so repeated modes collapse and later changes
        // to the caller's array have no effect.
        this.modes = ImmutableSet.copyOf(modeArr);
    }

    @Override
    public FileOutputStream openStream() throws FileNotFoundException {
        // Without APPEND the file is truncated when opened. A path that cannot be opened for
        // writing throws FileNotFoundException.
        return new FileOutputStream(this.file, this.modes.contains(FileWriteMode.APPEND));
    }

    @Override
    public String toString() {
        String strValueOf = String.valueOf(file);
        String strValueOf2 = String.valueOf(modes);
        // The 20 covers the fixed text: 17 characters for "Files.asByteSink(", 2 for ", " and 1
        // for ")".
        int capacity = strValueOf.length() + 20;
        return StringBuilderUtil.newBuilder(strValueOf2.length() + capacity, "Files.asByteSink(", strValueOf, ", ", strValueOf2).append(")").toString();
    }
}
