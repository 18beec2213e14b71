package unnamed;

/**
 * Single-method callback that receives one String through onRemove.
 */
public interface RemoveCallback {
    void onRemove(String value);
}
