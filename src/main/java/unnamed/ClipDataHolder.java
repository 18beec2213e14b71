/*
 * Mutable implementation of ShareIntentBuilder that stores the clip, extras, flags, link URI and
 * source. build passes the holder to a PayloadBuilder and wraps that builder in a
 * ContentInfoCompat, so the setters should run before build.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.view.ContentInfoCompat;

public final class ClipDataHolder implements ShareIntentBuilder {
    public ClipData clip;

    public Bundle extras;

    public int flags;

    public Uri linkUri;

    public int source;

    @Override
    public ContentInfoCompat build() {
        // Each build call creates a new PayloadBuilder from this holder and returns a new
        // ContentInfoCompat.
        PayloadBuilder builder = new PayloadBuilder(this);
        return new ContentInfoCompat(builder);
    }

    @Override
    public void setClip(ClipData clip) {
        this.clip = clip;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public void setFlags(int flags) {
        this.flags = flags;
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setSource(int source) {
        this.source = source;
    }
}
