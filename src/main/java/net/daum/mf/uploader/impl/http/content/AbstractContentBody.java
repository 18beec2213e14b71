package net.daum.mf.uploader.impl.http.content;

/**
 * A body part with its MIME type split into media type and subtype, and the state an upload
 * keeps for it: the upload type and the offset to resume from.
 */
public abstract class AbstractContentBody implements ContentBody {
    private final String mimeType;
    private final String mediaType;
    private final String subType;

    /** Bytes already on the server; writing and the length start after them. */
    protected long offset = 0;
    private int uploadType;

    public AbstractContentBody(final String mimeType) {
        if (mimeType == null) {
            throw new IllegalArgumentException("MIME type may not be null");
        }
        this.mimeType = mimeType;
        int i = mimeType.indexOf('/');
        if (i != -1) {
            this.mediaType = mimeType.substring(0, i);
            this.subType = mimeType.substring(i + 1);
        } else {
            this.mediaType = mimeType;
            this.subType = null;
        }
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getSubType() {
        return subType;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public int getUploadType() {
        return uploadType;
    }

    public void setUploadType(int uploadType) {
        this.uploadType = uploadType;
    }

    /** The key a resumable upload is saved under; null when the part cannot be resumed. */
    public String getUploadKey() {
        return null;
    }
}
