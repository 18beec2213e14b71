package net.daum.mf.uploader.impl.http.content;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.binary.Hex;

/**
 * A text form field, sent as text/plain in US-ASCII.
 */
public class StringBody extends AbstractContentBody {
    private final byte[] content;
    private final Charset charset;

    public StringBody(final String text) throws UnsupportedEncodingException {
        super("text/plain");
        if (text == null) {
            throw new IllegalArgumentException("Text may not be null");
        }
        this.charset = Charset.forName("US-ASCII");
        this.content = text.getBytes(charset.name());
    }

    public InputStream getInputStream() {
        return new ByteArrayInputStream(content);
    }

    public void writeTo(final OutputStream out) throws IOException {
        if (out == null) {
            throw new IllegalArgumentException("Output stream may not be null");
        }
        out.write(content);
        out.flush();
    }

    public String getTransferEncoding() {
        return "8bit";
    }

    public String getCharset() {
        return charset.name();
    }

    public long getContentLength() {
        return content.length;
    }

    public String getFilename() {
        return null;
    }

    public String makeChecksum(final String algorithm) {
        try {
            return new String(Hex.encodeHex(MessageDigest.getInstance(algorithm).digest(content)));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
