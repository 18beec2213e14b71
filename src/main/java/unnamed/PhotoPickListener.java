package unnamed;

/**
 * Callback for a photo choice; the meaning of its int argument depends on the caller.
 */
public interface PhotoPickListener {
    void onPickPhoto(int i);
}
