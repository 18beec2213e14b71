package unnamed;

public final class BufferingResponseConverter implements ValueConverter2 {
    public static final BufferingResponseConverter INSTANCE = new BufferingResponseConverter();

    @Override
    public Object convert(Object obj) {
        return convert((okhttp3.s) obj);
    }

    public okhttp3.s convert(okhttp3.s response) {
        try {
            ByteSourceBuffer body = new ByteSourceBuffer();
            response.source().readAll(body);
            return okhttp3.s.create(response.contentType(), response.contentLength(), body);
        } finally {
            response.close();
        }
    }
}
