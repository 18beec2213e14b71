/*
 * Content listener that hands every received payload back unchanged, so it consumes nothing.
 */
package unnamed;

import androidx.core.view.ContentInfoCompat;

public final class ContentReceiver implements ContentListener {

    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat contentPayload) {
        return contentPayload;
    }
}
