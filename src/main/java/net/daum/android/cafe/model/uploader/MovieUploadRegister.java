/*
 * Public fields for one registration entry in VideoUploadUrlInfo's registers list.
 */
package net.daum.android.cafe.model.uploader;

public class MovieUploadRegister {

    public long expires;
    public int maxFileCount;
    public long maxFileSize;
    public String signature;
    public String srcUrl;
    public String vid;
}
