/*
 * Wraps a byte source so each read and close runs inside an async timeout window. The window is
 * entered before the call and exited after it. When exit reports that the deadline passed, the
 * outcome becomes a timeout exception. The wrapped source does the real work, and the same timeout
 * object is returned by timeout().
 */
package unnamed;

import java.io.IOException;

public final class AsyncTimeoutSource implements Source {
    public final AsyncTimeout asyncTimeout;
    public final Source source;

    public AsyncTimeoutSource(AsyncTimeout timeout, Source source) {
        this.asyncTimeout = timeout;
        this.source = source;
    }

    @Override
    public long read(ByteSourceBuffer sink, long byteCount) {
        try {
            // Throws a null pointer exception for a null sink before the timeout window is
            // entered.
            sink.getClass();

            AsyncTimeout timeout = asyncTimeout;
            timeout.enter();
            long result;
            try {
                try {
                    result = source.read(sink, byteCount);
                } catch (Exception e) {
                    // Exceptions other than IOException pass through unchanged, though the outer
                    // catch still exits the window.
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                    // An I/O failure becomes a timeout exception wrapping it only when exit
                    // reports the deadline elapsed; otherwise the original exception is rethrown.
                    throw timeout.exit() ? timeout._access$newTimeoutException((IOException) e) : e;
                }
            } catch (Throwable e) {
                // Any throwable from the call still exits the window opened by enter() before it
                // propagates.
                timeout.exit();
                throw e;
            }
            // A read that returned normally but outlasted the deadline is still reported as a
            // timeout, with no cause.
            if (timeout.exit()) {
                throw timeout._access$newTimeoutException(null);
            }
            return result;
        } catch (Throwable t) {
            // Lets checked exceptions escape read() without a throws clause.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void close() {
        try {
            AsyncTimeout timeout = asyncTimeout;
            timeout.enter();
            try {
                try {
                    source.close();
                } catch (IOException e) {
                    throw timeout.exit() ? timeout._access$newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }
            // A close that finished but overran the deadline is reported as a timeout, just as in
            // read().
            if (timeout.exit()) {
                throw timeout._access$newTimeoutException(null);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public AsyncTimeout timeout() {
        return asyncTimeout;
    }

    @Override
    public String toString() {
        return "AsyncTimeout.source(" + source + ")";
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
