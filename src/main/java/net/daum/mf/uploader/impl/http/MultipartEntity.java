package net.daum.mf.uploader.impl.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.daum.mf.uploader.impl.http.content.ContentBody;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

/**
 * A multipart/form-data request body made of named ContentBody parts. In BROWSER_COMPATIBLE mode a
 * part carries only its Content-Disposition and, for a file, its Content-Type; in STRICT mode every
 * part also states its Content-Type and Content-Transfer-Encoding.
 */
public class MultipartEntity implements HttpEntity {
    private static final char[] BOUNDARY_CHARS =
            "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    private static final Charset ASCII = Charset.forName("US-ASCII");
    private static final String CRLF = "\r\n";

    /** Names of the parts added so far. */
    public final Set<String> nameSet = new HashSet<String>();

    private final HttpMultipartMode mode;
    private final String boundary;
    private final List<String> names = new ArrayList<String>();
    private final List<ContentBody> bodies = new ArrayList<ContentBody>();
    private final Header contentType;

    public MultipartEntity(HttpMultipartMode mode) {
        this.mode = mode == null ? HttpMultipartMode.STRICT : mode;
        this.boundary = generateBoundary();
        this.contentType = new BasicHeader("Content-Type", "multipart/form-data; boundary=" + boundary);
    }

    public MultipartEntity() {
        this(HttpMultipartMode.STRICT);
    }

    private static String generateBoundary() {
        StringBuilder buffer = new StringBuilder();
        Random rand = new Random();
        int count = rand.nextInt(11) + 30;
        for (int i = 0; i < count; i++) {
            buffer.append(BOUNDARY_CHARS[rand.nextInt(BOUNDARY_CHARS.length)]);
        }
        return buffer.toString();
    }

    public void addPart(String name, ContentBody body) {
        if (name == null || body == null) {
            throw new IllegalArgumentException("Name and body may not be null");
        }
        names.add(name);
        bodies.add(body);
        nameSet.add(name);
    }

    private String partHeader(String name, ContentBody body) {
        StringBuilder sb = new StringBuilder();
        sb.append("--").append(boundary).append(CRLF);
        sb.append("Content-Disposition: form-data; name=\"").append(name).append('"');
        if (body.getFilename() != null) {
            sb.append("; filename=\"").append(body.getFilename()).append('"');
        }
        sb.append(CRLF);
        if (mode == HttpMultipartMode.STRICT || body.getFilename() != null) {
            sb.append("Content-Type: ").append(body.getMimeType());
            if (body.getCharset() != null) {
                sb.append("; charset=").append(body.getCharset());
            }
            sb.append(CRLF);
        }
        if (mode == HttpMultipartMode.STRICT) {
            sb.append("Content-Transfer-Encoding: ").append(body.getTransferEncoding()).append(CRLF);
        }
        sb.append(CRLF);
        return sb.toString();
    }

    private String closing() {
        return "--" + boundary + "--" + CRLF;
    }

    @Override
    public boolean isRepeatable() {
        return getContentLength() >= 0;
    }

    @Override
    public boolean isChunked() {
        return !isRepeatable();
    }

    @Override
    public boolean isStreaming() {
        return !isRepeatable();
    }

    /** The total length, or -1 when a part's length is unknown. */
    @Override
    public long getContentLength() {
        long total = 0;
        for (int i = 0; i < bodies.size(); i++) {
            long len = bodies.get(i).getContentLength();
            if (len < 0) {
                return -1;
            }
            total += partHeader(names.get(i), bodies.get(i)).getBytes(ASCII).length + len + CRLF.length();
        }
        return total + closing().getBytes(ASCII).length;
    }

    @Override
    public Header getContentType() {
        return contentType;
    }

    @Override
    public Header getContentEncoding() {
        return null;
    }

    @Override
    public InputStream getContent() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeTo(out);
        return new java.io.ByteArrayInputStream(out.toByteArray());
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        if (out == null) {
            throw new IllegalArgumentException("Output stream may not be null");
        }
        for (int i = 0; i < bodies.size(); i++) {
            out.write(partHeader(names.get(i), bodies.get(i)).getBytes(ASCII));
            bodies.get(i).writeTo(out);
            out.write(CRLF.getBytes(ASCII));
        }
        out.write(closing().getBytes(ASCII));
        out.flush();
    }

    @Override
    @Deprecated
    public void consumeContent() throws IOException {
        if (isStreaming()) {
            throw new UnsupportedOperationException("streaming entity does not implement consumeContent()");
        }
    }
}
