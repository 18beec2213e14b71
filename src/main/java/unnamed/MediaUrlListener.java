/*
 * Forwards each media URL to a BundleSender in a new Bundle under the key mediaUrl.
 */
package unnamed;

import android.os.Bundle;

public final class MediaUrlListener implements MediaUrlCallback {
    public final BundleSender sender;

    public MediaUrlListener(BundleSender bundleSender) {
        this.sender = bundleSender;
    }

    @Override
    public final void onMediaUrl(String mediaUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("mediaUrl", mediaUrl);
        this.sender.send(bundle);
    }
}
