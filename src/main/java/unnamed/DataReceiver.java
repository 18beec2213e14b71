package unnamed;

/**
 * Receives loaded data; the type argument is the data's type (raw users take an Object).
 */
public interface DataReceiver<T> {
    void onUpdateData(T value);
}
