/*
 * An output stream that forwards writes to a FileOutputStream, remembers the destination file, and
 * can force the written bytes down to the storage device.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * FileSyncOutputStream - FileOutputStream 래퍼 클래스
 */
public final class FileSyncOutputStream extends ForwardingOutputStream implements FileBoundStream {
    public final FileOutputStream stream;
    public final java.io.File file;

    public FileSyncOutputStream(FileOutputStream fileout, java.io.File file) {
        super(fileout);
        this.stream = fileout;
        this.file = file;
    }

    /**
     * 대상 파일 반환
     */
    @Override
    public final java.io.File getCacheFile() {
        return file;
    }

    /**
     * 파일 동기화
     */
    public final void sync() throws IOException {
        // Blocks until the descriptor's buffers reach the device, and throws SyncFailedException,
        // an IOException, if that cannot be guaranteed.
        stream.getFD().sync();
    }
}
