/*
 * Implements switch-map forwarding. Each value passed to onChanged goes through switchMapper to
 * get a LiveData, and the mediator is moved from the previously held source to the new one. The
 * current source lives in the liveData field, which the setter can also replace directly.
 */
package unnamed;

public final class SwitchMapObserver implements ViewStateSource {
    public androidx.lifecycle.LiveData liveData;
    public final Mapper2 switchMapper;
    public final MediatorLiveDataSource mediator;

    public SwitchMapObserver(Mapper2 switchMapper, MediatorLiveDataSource mediator) {
        this.switchMapper = switchMapper;
        this.mediator = mediator;
    }

    public final androidx.lifecycle.LiveData getLiveData() {
        return this.liveData;
    }

    public final void setLiveData(androidx.lifecycle.LiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onChanged(Object obj) {
        androidx.lifecycle.LiveData newLiveData = (androidx.lifecycle.LiveData) this.switchMapper.apply(obj);
        androidx.lifecycle.LiveData current = this.liveData;
        // Compared by identity: if the mapper returns the same LiveData, the source is neither
        // removed nor re-added.
        if (current != newLiveData) {
            MediatorLiveDataSource mediatorLiveDataSource = this.mediator;
            if (current != null) {
                // The old source is detached before the field changes, so the mediator stops
                // receiving from it.
                mediatorLiveDataSource.removeSource(current);
            }
            this.liveData = newLiveData;
            // A null result leaves the mediator with no source from this observer until a later
            // value maps to a non-null LiveData.
            if (newLiveData != null) {
                // The mediator is wrapped with 2 and adapted into the observer that receives the
                // new source's updates.
                MediatorFunction mediatorFunction = new MediatorFunction(mediatorLiveDataSource, 2);
                ObserverFunctionAdapter3 observerFunctionAdapter3 = new ObserverFunctionAdapter3(mediatorFunction);
                mediatorLiveDataSource.addSource(newLiveData, observerFunctionAdapter3);
            }
        }
    }
}
