/*
 * Reacts to items from a boundary stream. On each boundary item it swaps a freshly supplied
 * collection into the parent's buffer and emits the old one. Errors and completion from the
 * boundary are passed on to the parent. The swap is done while holding the parent's monitor, and
 * emission happens after the lock is released.
 */
package unnamed;

import java.util.Collection;

public final class BufferBoundarySubscriber extends DisposableStreamObserver {
    public final BufferBoundaryMain parent;

    public BufferBoundarySubscriber(BufferBoundaryMain bufferBoundaryMain) {
        this.parent = bufferBoundaryMain;
    }

    @Override
    public void onNext(Object startingObject) {
        BufferBoundaryMain parent = this.parent;
        Collection nextBuffer;
        try {
            // The supplier runs before the lock is taken. If it returns null or throws, fatal
            // errors go to throwIfFatal, then the parent is disposed and the error is reported
            // downstream.
            nextBuffer = (Collection) ObjectChecks.requireNonNull(parent.bufferSupplier.call(), "The buffer supplied is null");
        } catch (Throwable throwable) {
            FatalErrorChecks.throwIfFatal(throwable);
            parent.dispose();
            parent.downstream.onError(throwable);
            return;
        }
        Collection previousBuffer;
        synchronized (parent) {
            previousBuffer = parent.buffer;
            // With no current buffer nothing is emitted, and the collection just supplied is
            // discarded.
            if (previousBuffer == null) {
                return;
            }
            parent.buffer = nextBuffer;
        }
        // Emission runs outside the synchronized block and receives the replaced buffer, not the
        // new one.
        parent.emitBuffer(previousBuffer, parent);
    }

    @Override
    public void onError(Throwable throwable) {
        this.parent.onError(throwable);
    }

    @Override
    public void onComplete() {
        this.parent.onComplete();
    }
}
