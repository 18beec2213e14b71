/*
 * One of two observers whose results are compared. Each stores its value in the shared array at
 * its index and increments the shared counter; the one that brings the counter to 2 emits whether
 * both values are equal. Both share the disposables, so an error disposes both sources.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ZipSingleObserver implements ResultObserver2 {
    public final int index;
    public final CompositeDisposable disposables;
    public final Object[] values;
    public final ResultObserver2 downstream;
    public final AtomicInteger remaining;

    public ZipSingleObserver(int i, CompositeDisposable compositeDisposable, Object[] objArr, ResultObserver2 resultObserver2, AtomicInteger atomicInteger) {
        this.index = i;
        this.disposables = compositeDisposable;
        this.values = objArr;
        this.downstream = resultObserver2;
        this.remaining = atomicInteger;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposables.add(disposable);
    }

    @Override
    public void onSuccess(Object obj) {
        int i = this.index;
        Object[] objArr = this.values;
        objArr[i] = obj;
        // the second arriving result compares both values
        if (this.remaining.incrementAndGet() == 2) {
            this.downstream.onSuccess(Boolean.valueOf(ObjectHelper2.equals(objArr[0], objArr[1])));
        }
    }

    @Override
    public void onError(Throwable th) {
        while (true) {
            AtomicInteger atomicInteger = this.remaining;
            int i = atomicInteger.get();
            // An error moves the counter straight to 2 by compare-and-set, so only the first
            // terminal event reaches downstream; a later success then makes the counter 3 and
            // emits nothing. For example, with the counter at 1 after one success, the swap from 1
            // to 2 wins and downstream gets the error; once the counter is 2 or more, further
            // errors go to RxJavaPlugins.
            if (i >= 2) {
                RxJavaPlugins.onError(th);
                return;
            } else if (atomicInteger.compareAndSet(i, 2)) {
                this.disposables.dispose();
                this.downstream.onError(th);
                return;
            }
        }
    }
}
