/*
 * Joins two sources for one observer. One ArrayCompositeDisposable with two slots is handed
 * downstream and also given to both inner observers, so a single dispose from downstream covers
 * whatever either of them places in it.
 */
package unnamed;

import io.reactivex.internal.disposables.ArrayCompositeDisposable;

public final class ConcatSourceObservable extends BaseObservable {
    public final SingleOnSubscribe otherSource;

    public ConcatSourceObservable(SingleOnSubscribe singleOnSubscribe, SingleOnSubscribe singleOnSubscribe2) {
        super(singleOnSubscribe);
        this.otherSource = singleOnSubscribe2;
    }

    @Override // unnamed.BaseObservable
    public void subscribeActual(Observer observer) {
        DownstreamObserver downstreamObserver = new DownstreamObserver(observer);
        ArrayCompositeDisposable arrayCompositeDisposable = new ArrayCompositeDisposable(2);
        downstreamObserver.onSubscribe(arrayCompositeDisposable);
        FirstItemObserver firstItemObserver = new FirstItemObserver(downstreamObserver, arrayCompositeDisposable);
        // otherSource is subscribed before source, so its observer is already in place by the time
        // source can emit to firstItemObserver.
        this.otherSource.subscribe(new OtherSourceObserver(arrayCompositeDisposable, firstItemObserver, downstreamObserver));
        this.source.subscribe(firstItemObserver);
    }
}
