/*
 * Subscribes one observer to every source. The sources come from an array or, when that array is
 * null, from an iterable copied into a growing array. A DisposableGroup handed to the observer and
 * one AtomicBoolean are shared by every per-source DisposingSingleObserver. A null element or a
 * failing iterator found while copying is reported straight to the observer through
 * EmptyDisposable.error.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MaybeAmbArray extends BaseMaybe {
    public final MaybeProducer[] sources;
    public final Iterable<? extends MaybeProducer> sourcesIterable;

    public MaybeAmbArray(MaybeProducer[] sources, Iterable<? extends MaybeProducer> sourcesIterable) {
        this.sources = sources;
        this.sourcesIterable = sourcesIterable;
    }

    @Override
    public final void subscribeActual(MaybeSubscriber observer) {
        int length;
        MaybeProducer[] sourcesArray = this.sources;
        if (sourcesArray == null) {
            sourcesArray = new MaybeProducer[8];
            length = 0;
            try {
                for (MaybeProducer m : sourcesIterable) {
                    if (m == null) {
                        EmptyDisposable.error(new NullPointerException("One of the sources is null"), observer);
                        return;
                    }
                    if (length == sourcesArray.length) {
                        // The array grows by a quarter: 8 slots become 8 + (8 >> 2) = 10, and then
                        // 10 + 2 = 12.
                        MaybeProducer[] grown = new MaybeProducer[((length >> 2) + length)];
                        System.arraycopy(sourcesArray, 0, grown, 0, length);
                        sourcesArray = grown;
                    }
                    int i = length + 1;
                    sourcesArray[length] = m;
                    length = i;
                }
            } catch (Throwable th) {
                // The throwable goes to FatalErrors.throwIfFatal before the observer is sent the
                // error.
                FatalErrors.throwIfFatal(th);
                EmptyDisposable.error(th, observer);
                return;
            }
        } else {
            length = sourcesArray.length;
        }
        DisposableGroup set = new DisposableGroup();
        // onSubscribe runs before any source is subscribed, so the observer can dispose the group;
        // the loop then stops at the next isDisposed check.
        observer.onSubscribe(set);
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            MaybeProducer observableSource = sourcesArray[i];
            if (set.isDisposed()) {
                return;
            }
            if (observableSource == null) {
                set.dispose();
                NullPointerException nullPointerException = new NullPointerException("One of the MaybeSources is null");
                // The observer gets onError only if the shared flag was still false; otherwise the
                // error goes to ErrorHandlers.onError.
                if (atomicBoolean.compareAndSet(false, true)) {
                    observer.onError(nullPointerException);
                } else {
                    ErrorHandlers.onError(nullPointerException);
                }
                return;
            }
            observableSource.subscribe(new DisposingSingleObserver(observer, set, atomicBoolean));
            i++;
        }
        // With zero sources no inner observer can ever signal, so completion is sent here.
        if (length == 0) {
            observer.onComplete();
        }
    }
}
