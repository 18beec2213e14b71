/*
 * Receives a decoded animated item image and applies it only if the view's ImageData still exists
 * and still expects this file. The ImageData is read through a weak reference, so a pending decode
 * does not keep it alive. If setting the image must run on the main thread, the listener posts a
 * CancelImageDecodeTask to the loader's handler. Otherwise it compares the ImageData's async tag
 * with the file path, sets the image on a match, and removes the decode task from the executor.
 */
package unnamed;

import com.kakao.digitalitem.image.lib.ItemImageDecodeExecutor;

import java.lang.ref.WeakReference;

public final class ItemImageDecodeListener implements DecodeListener {

    public final ItemFile itemFile;

    public final int taskKey;

    public final ImageData target;

    public final boolean startAnimation;
    public final ItemImageLoader loader;
    /**
     * Weak so that a discarded ImageData can be collected; once it has been, the decoded result is
     * dropped and the task key is not removed here.
     */
    public final WeakReference imageDataRef;

    public ItemImageDecodeListener(ItemImageLoader itemImageLoader, WeakReference weakReference, ItemFile itemFile, int taskKey, ImageData imageData, boolean startAnimation) {
        this.loader = itemImageLoader;
        this.imageDataRef = weakReference;
        this.itemFile = itemFile;
        this.taskKey = taskKey;
        this.target = imageData;
        this.startAnimation = startAnimation;
    }

    @Override // unnamed.DecodeListener
    public final void onDecoded(com.kakao.digitalitem.image.lib.a decoded) {
        ItemImageLoader itemImageLoader = this.loader;
        boolean verbose = ItemImageLoader.verbose;
        ItemImageDecodeExecutor itemImageDecodeExecutor = itemImageLoader.decodeExecutor;
        ImageData imageData = (ImageData) this.imageDataRef.get();
        if (imageData != null) {
            // Hands the remaining work to a CancelImageDecodeTask on the loader's handler, with
            // the same arguments, and returns without touching the executor.
            if (imageData.isSetImageNeedToRunOnMainThread()) {
                itemImageLoader.handler.post(new CancelImageDecodeTask(itemImageLoader, imageData, this.itemFile, this.taskKey, this.target, decoded, this.startAnimation));
                return;
            }
            Object asyncTaskTagObject = imageData.getAsyncTaskTagObject();
            // A tag that is not a String leaves the image unset and the task key in the executor.
            if (asyncTaskTagObject instanceof String) {
                // A tag naming a different file path makes this result stale: it is discarded and
                // only its task is removed.
                if (!this.itemFile.getFilePath().equals(asyncTaskTagObject)) {
                    if (itemImageDecodeExecutor != null) {
                        itemImageDecodeExecutor.remove(this.taskKey);
                        return;
                    }
                    return;
                }
                // Sets the image on target, not on the weakly referenced ImageData.
                this.target.setAnimatedImage(decoded);
                if (itemImageDecodeExecutor != null) {
                    itemImageDecodeExecutor.remove(this.taskKey);
                }
            }
        }
    }
}
