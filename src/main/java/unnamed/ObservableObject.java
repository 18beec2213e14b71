/*
 * Lets callbacks subscribe to property changes. The callback registry is created lazily on the
 * first add, and both notify methods pass this object and a property id to it, with notifyChange
 * using id 0.
 */
package unnamed;

public class ObservableObject implements PropertyObservable {
    /**
     * Null until the first add. It is transient, so Java serialization skips it.
     */
    private transient ItemListAdapter mCallbacks = null;

    public void notifyChange() {
        ItemListAdapter callbacks;
        synchronized (this) {
            // The lock covers only reading or creating the field. Notification, add and remove run
            // outside it, so callbacks are never invoked while this object is locked.
            callbacks = this.mCallbacks;
            if (callbacks == null) {
                return;
            }
        }
        callbacks.notifyCallbacks(this, 0, null);
    }

    public void notifyPropertyChanged(int i) {
        ItemListAdapter callbacks;
        synchronized (this) {
            callbacks = this.mCallbacks;
            if (callbacks == null) {
                return;
            }
        }
        callbacks.notifyCallbacks(this, i, null);
    }

    @Override // unnamed.PropertyObservable
    public void addOnPropertyChangedCallback(PropertyChangedCallback callback) {
        ItemListAdapter callbacks;
        synchronized (this) {
            callbacks = this.mCallbacks;
            if (callbacks == null) {
                callbacks = new ItemListAdapter();
                this.mCallbacks = callbacks;
            }
        }
        callbacks.add(callback);
    }

    @Override // unnamed.PropertyObservable
    public void removeOnPropertyChangedCallback(PropertyChangedCallback callback) {
        ItemListAdapter callbacks;
        synchronized (this) {
            callbacks = this.mCallbacks;
            if (callbacks == null) {
                return;
            }
        }
        callbacks.remove(callback);
    }
}
