/*
 * Base sink that passes close, flush, timeout and write straight to a wrapped DataSink. Subclasses
 * override individual calls to intercept them and keep the rest forwarding.
 */
package unnamed;

import kotlin.DeprecationLevel;

public abstract class ForwardingSink
implements DataSink {
    private final DataSink delegate;

    public ForwardingSink(DataSink delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the same field as delegate(). The ERROR level means Kotlin callers are refused at
     * compile time.
     */
    @ApiDeprecation(level=DeprecationLevel.ERROR, message="moved to val", replaceWith=@ReplacementHint(expression="delegate", imports={}))
    public final DataSink _deprecated_delegate() {
        return this.delegate;
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    public final DataSink delegate() {
        return this.delegate;
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public SinkTimeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public String toString() {
        // For example, a subclass named LoggingSink prints as LoggingSink( followed by the
        // delegate's own string and a closing parenthesis.
        return this.getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    @Override
    public void write(ByteSourceBuffer debugDataSource, long debugDataOffset) {
        this.delegate.write(debugDataSource, debugDataOffset);
    }
}
