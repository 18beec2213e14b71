/*
 * Callback that receives an fid string through onFidChanged.
 */
package unnamed;

public interface FidChangeListener {
    void onFidChanged(String fid);
}
