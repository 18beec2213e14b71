package unnamed;

/**
 * What an upload listener learns of a finished upload: the uploaded file's url, name, size and
 * mime type.
 */
public interface UploadFileMetadata {
    String fileName();

    long fileSize();

    String mimeType();

    String url();
}
