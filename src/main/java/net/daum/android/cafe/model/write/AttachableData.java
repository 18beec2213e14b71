/*
 * Common base for file, image and video attachments in a post being written. It keeps the original
 * source URI plus the name, size and URI filled in after upload, and it derives the type checks
 * from the subclass's getType. Temp-save conversion does nothing unless a subclass overrides it.
 */
package net.daum.android.cafe.model.write;

import java.io.Serializable;

import net.daum.android.cafe.activity.write.memo.constants.WriteContentType;

import unnamed.CafeTextUtils;

public abstract class AttachableData implements WritableData, Serializable {
    protected String uploadedUri; // 업로드 성공 후 url
    String uploadedName; // 첨부파일 이름
    long uploadedSize;
    protected final String originalUri;

    public AttachableData(String origUri) {
        this.originalUri = origUri;
    }

    @Override
    public void convertDataForTempWrite() {
        // do nothing.
    }

    public String getOriginalUri() {
        return originalUri;
    }

    public String getUploadedName() {
        return uploadedName;
    }

    public long getUploadedSize() {
        return uploadedSize;
    }

    public String getUploadedUri() {
        return uploadedUri;
    }

    public boolean isAlreadyUpload() {
        return CafeTextUtils.isNotEmpty(originalUri) && (uploadedUri != null) && CafeTextUtils.isMatchFind("https?://", uploadedUri.toLowerCase());
    }

    public boolean isFile() {
        return getType() == WriteContentType.FILE;
    }

    public boolean isImage() {
        return getType() == WriteContentType.IMAGE;
    }

    public boolean isVideo() {
        return getType() == WriteContentType.MOVIE;
    }

    public void setUploadedName(String uploadedName) {
        this.uploadedName = uploadedName;
    }

    public void setUploadedSize(long uploadedSize) {
        this.uploadedSize = uploadedSize;
    }

    public void setUploadedUri(String uploadedUri) {
        this.uploadedUri = uploadedUri;
    }
}
