package unnamed;

public interface FileUploader2 {
    void cancel();

    void setUploadListener(UploadListener uploadListener);

    void uploadFile(String str);
}
