package unnamed;

public interface DataReceiver {
    void onUpdateData(Object value);
}
