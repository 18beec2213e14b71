/*
 * Adapts a ContentBody to the HttpClient HttpEntity interface so it can be sent as a request body.
 * The constructor turns the body's MIME type into a Content-Type header. Length, input stream and
 * writing are delegated to the body on every call rather than cached. Repeatability follows the
 * body's reported length, and streaming is simply its negation, which in turn decides whether
 * consumeContent throws.
 */
package net.daum.mf.uploader.impl.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.daum.mf.uploader.impl.http.content.ContentBody;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

public class ContentBodyHttpEntity implements HttpEntity {

    /**
     * Defaults to false; only setChunked changes it, and nothing here derives it from the body.
     */
    private boolean chunked;

    private Header contentType;
    private Header contentEncoding;
    private ContentBody contentBody;

    private ContentBodyHttpEntity() {
        // do nothing
    }

    public ContentBodyHttpEntity(ContentBody contentBody) {
        this();
        this.contentBody = contentBody;

        // A null MIME type leaves the Content-Type header null rather than creating an empty
        // header.
        setContentType(contentBody.getMimeType());
    }

    @Override
    public Header getContentType() {
        return contentType;
    }

    @Override
    public Header getContentEncoding() {
        return contentEncoding;
    }

    @Override
    public boolean isChunked() {
        return chunked;
    }

    public void setContentType(Header contentType) {
        this.contentType = contentType;
    }

    private void setContentType(final String ctString) {
        Header h = null;
        if (ctString != null) {
            h = new BasicHeader("Content-Type", ctString);
        }
        setContentType(h);
    }

    public void setContentEncoding(final Header contentEncoding) {
        this.contentEncoding = contentEncoding;
    }

    public void setContentEncoding(final String ceString) {
        Header h = null;
        if (ceString != null) {
            h = new BasicHeader("Content-Encoding", ceString);
        }
        setContentEncoding(h);
    }

    public void setChunked(final boolean b) {
        this.chunked = b;
    }

    @Override
    public void consumeContent() throws IOException, UnsupportedOperationException {
        // A repeatable body has nothing to release here, so the call returns without doing
        // anything.
        if (isStreaming()) {
            throw new UnsupportedOperationException(
                    "streaming entity does not implement consumeContent()");
        }

    }

    @Override
    public InputStream getContent() throws IOException, IllegalStateException {
        return contentBody.getInputStream();
    }

    @Override
    public long getContentLength() {
        return contentBody.getContentLength();
    }

    @Override
    public boolean isRepeatable() {
        return contentBody.getContentLength() >= 0; // 사이즈가 0 이상이면 repeatable
    }

    @Override
    public boolean isStreaming() {
        // A body reporting a negative length, such as -1, is treated as streaming.
        return !isRepeatable();
    }

    @Override
    public void writeTo(OutputStream outputStream) throws IOException {
        this.contentBody.writeTo(outputStream);
    }

}
