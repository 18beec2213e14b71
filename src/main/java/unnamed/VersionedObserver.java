/*
 * Wraps another observer and forwards a change only when the LiveData's version differs from the
 * last one forwarded. A repeated delivery of the same version is dropped.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class VersionedObserver implements ViewStateSource {
    public final ViewStateSource observer;
    public final LiveData liveData;
    public int lastVersion = -1;

    public VersionedObserver(LiveData w, ViewStateSource observer) {
        this.liveData = w;
        this.observer = observer;
    }

    @Override
    public void onChanged(Object value) {
        if (this.lastVersion == this.liveData.getVersion()) {
            return;
        }
        this.lastVersion = this.liveData.getVersion();
        this.observer.onChanged(value);
    }
}
