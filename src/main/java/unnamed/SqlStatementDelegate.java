/*
 * Forwards each statement call unchanged to a NativeStatement, adding only null checks on blob and
 * string arguments.
 */
package unnamed;

import java.util.Objects;

public final class SqlStatementDelegate implements SqlStatement {

    public final NativeStatement delegate;

    public SqlStatementDelegate(NativeStatement delegate) {
        this.delegate = delegate;
    }

    @Override
    public void bindBlob(int i, byte[] bytes) {
        // A null array fails here with NullPointerException before reaching the delegate; to bind
        // SQL NULL, use bindNull instead.
        Objects.requireNonNull(bytes);
        this.delegate.bindBlob(i, bytes);
    }

    @Override
    public void bindDouble(int i, double v) {
        this.delegate.bindDouble(i, v);
    }

    @Override
    public void bindLong(int i, long l) {
        this.delegate.bindLong(i, l);
    }

    /**
     * Parameter indexes are forwarded as given, with no shifting or range check.
     */
    @Override
    public void bindNull(int i) {
        this.delegate.bindNull(i);
    }

    @Override
    public void bindString(int i, String s) {
        Objects.requireNonNull(s);
        this.delegate.bindString(i, s);
    }

    @Override
    public void clearBindings() {
        this.delegate.clearBindings();
    }

    @Override
    public void close() {
        this.delegate.close();
    }
}
