/*
 * Runs a pending image decode only if the image is still tagged with the file path of the request
 * that queued it. It then removes the task id from the decoder's executor when there is one. The
 * tag comparison lets an image that has since been rebound to another file skip stale work.
 */
package unnamed;

import com.kakao.digitalitem.image.lib.ItemImageDecodeExecutor;

public final class CancelImageDecodeTask implements Runnable {

    public final ImageData taggedImage;
    public final ImageRequest request;
    public final int taskId;
    public final ImageData image;
    public final com.kakao.digitalitem.image.lib.a decodeResult;

    public final boolean decodeOption;

    public final ImageDecoder decoder;

    public CancelImageDecodeTask(ImageDecoder imageDecoder, ImageData imageData, ImageRequest imageRequest, int taskId, ImageData imageData2, com.kakao.digitalitem.image.lib.a decodeResult, boolean decodeOption) {
        this.decoder = imageDecoder;
        this.taggedImage = imageData;
        this.request = imageRequest;
        this.taskId = taskId;
        this.image = imageData2;
        this.decodeResult = decodeResult;
        this.decodeOption = decodeOption;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean debug = ImageDecoder.debug;
        ItemImageDecodeExecutor itemImageDecodeExecutor = this.decoder.decodeExecutor;
        Object asyncTaskTagObject = this.taggedImage.getAsyncTaskTagObject();
        // A tag that is not a String, including null, ends the task without decoding and without
        // removing its id.
        if (asyncTaskTagObject instanceof String) {
            // A different path means the image now belongs to another request, so decoding is
            // skipped and only the task id is released.
            if (!this.request.getFilePath().equals((String) asyncTaskTagObject)) {
                if (itemImageDecodeExecutor != null) {
                    itemImageDecodeExecutor.remove(this.taskId);
                    return;
                }
                return;
            }
            ImageDecoder.decode(this.image, this.decodeResult, this.decodeOption);
            if (itemImageDecodeExecutor != null) {
                itemImageDecodeExecutor.remove(this.taskId);
            }
        }
    }
}
