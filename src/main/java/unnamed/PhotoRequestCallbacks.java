/*
 * Callback pair for starting a photo fetch by key and for cancelling it.
 */
package unnamed;

public interface PhotoRequestCallbacks {
    void cancelGetPhoto();

    void handleGetPhoto(String key);
}
