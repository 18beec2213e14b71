/*
 * Joins a local uploader's file with the server's upload result into file metadata. The size comes
 * from the local file, while the name, MIME type and URL come from the server result.
 */
package unnamed;

import net.daum.android.cafe.uploader.UploadResult;
import net.daum.android.cafe.uploader.model.Tenth2UploadResult;

public final class UploadFileInfo implements UploadFileMetadata, UploadResult {
    public final FileUploader fileRef;
    public final Tenth2UploadResult uploadResult;

    public UploadFileInfo(FileUploader fileUploader, Tenth2UploadResult dto) {
        fileRef = fileUploader;
        uploadResult = dto;
    }

    @Override
    public String fileName() {
        return uploadResult.getProperty().getFilename();
    }

    @Override
    public long fileSize() {
        return fileRef.file.length();
    }

    @Override
    public String mimeType() {
        return uploadResult.getProperty().getContentType();
    }

    @Override
    public String url() {
        return uploadResult.getUrl().getOriginal().replace("?original", "");
    }
}
