package net.daum.mf.uploader.impl.http.content;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A part body that can be streamed, written out and digested.
 */
public interface ContentBody extends ContentDescriptor {
    InputStream getInputStream() throws IOException;
    void writeTo(OutputStream out) throws IOException;
    String getFilename();

    /**
     * Computes a hex encoded digest of the content.
     * @param algorithm digest algorithm name
     * @return hex string of the digest, or null on failure
     */
    String makeChecksum(String algorithm);
}
