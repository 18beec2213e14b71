/*
 * Callback pair for the two download actions: download all and download a single item.
 */
package unnamed;

public interface DownloadClickListener {
    void onClickDownloadAll();

    void onClickDownloadSingle();
}
