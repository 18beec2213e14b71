package net.daum.mf.uploader.impl.http.content;

/**
 * What a multipart body part declares about its content.
 */
public interface ContentDescriptor {
    /** The full MIME type, such as "image/jpeg". */
    String getMimeType();

    String getMediaType();

    String getSubType();

    /** The charset of a text part, or null. */
    String getCharset();

    String getTransferEncoding();

    /** The length in bytes, or -1 when unknown. */
    long getContentLength();
}
