/*
 * Input stream wrapper that consults a pending list on every read and on close. create returns
 * null when the given list is empty and otherwise throws whatever CastFailures.next produces from
 * its iterator. Reads pass through to the wrapped stream; after any read that does not hit end of
 * stream, a non-empty pending list makes the read throw the same way.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PendingInputStream extends PassthroughInputStream {
    public final ArrayList pending;

    public PendingInputStream(InputStream inputStream, ArrayList list) {
        super(inputStream);
        this.pending = list;
    }

    public static PendingInputStream create(List list, Uri uri, InputStream inputStream) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        if (it.hasNext()) {
            throw CastFailures.next(it);
        }
        if (arrayList.isEmpty()) {
            return null;
        }
        return new PendingInputStream(inputStream, arrayList);
    }

    @Override
    public final void close() {
        // Null entries are passed over; the first non-null entry runs CloseHooks and returns
        // without closing the wrapped stream, otherwise the wrapped stream is closed, and any
        // throwable is rethrown unchecked.
        try {
            for (Object entry : this.pending) {
                if (entry != null) {
                    CloseHooks.run();
                    return;
                }
                try {
                    throw null;
                } catch (Throwable ignored) {
                }
            }
            super.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        int read = this.in.read(bArr);
        // A result of -1 marks end of stream, and then the pending list is not consulted.
        if (read != -1) {
            Iterator it = this.pending.iterator();
            if (it.hasNext()) {
                throw CastFailures.next(it);
            }
        }
        return read;
    }

    @Override
    public final int read(byte[] bArr, int offset, int length) throws IOException {
        int read = this.in.read(bArr, offset, length);
        if (read != -1) {
            Iterator it = this.pending.iterator();
            if (it.hasNext()) {
                throw CastFailures.next(it);
            }
        }
        return read;
    }

    @Override
    public final int read() throws IOException {
        int read = this.in.read();
        if (read != -1) {
            Iterator it = this.pending.iterator();
            if (it.hasNext()) {
                throw CastFailures.next(it);
            }
        }
        return read;
    }

    // Rethrows checked exceptions from close() without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
