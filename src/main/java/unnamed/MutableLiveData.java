package unnamed;

import androidx.lifecycle.LiveData;

/**
 * MutableLiveData is a {@link LiveData} which publicly exposes {@link #setValue(Object)} method.
 */
public class MutableLiveData extends LiveData {

    /**
     * Creates a MutableLiveData initialized with the given {@code value}.
     *
     * @param value initial value
     */
    public MutableLiveData(Object value) {
        super(value);
    }

    /**
     * Creates a MutableLiveData with no value assigned to it.
     */
    public MutableLiveData() {
        super();
    }

    /**
     * Overridden only to make this public. postValue may be called from any thread.
     */
    @Override
    public void postValue(Object value) {
        super.postValue(value);
    }

    /**
     * Must be called on the main thread. Use postValue from other threads.
     */
    @Override
    public void setValue(Object value) {
        super.setValue(value);
    }
}
