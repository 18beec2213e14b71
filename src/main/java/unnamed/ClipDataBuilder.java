/*
 * Builds a ContentInfoCompat through one of two backends chosen by SDK level. On API 31 and up it
 * uses a ClipContentBuilder, and below that a CompatClipContentBuilder whose fields are set
 * directly. Each setter forwards to the chosen backend and returns this for chaining, and build
 * delegates as well.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.core.view.ContentInfoCompat;

public final class ClipDataBuilder {
    public final ClipDataHolder impl;

    /**
     * Starts from only a clip and a source. On older SDKs the flags, link URI and extras are not
     * set here and stay at the compat builder's defaults until a setter runs.
     */
    public ClipDataBuilder(ClipData clip, int source) {
        ClipDataHolder clipDataHolder;
        if (Build.VERSION.SDK_INT >= 31) {
            clipDataHolder = new ClipContentBuilder(clip, source);
        } else {
            CompatClipContentBuilder compatBuilder = new CompatClipContentBuilder();
            compatBuilder.clip = clip;
            compatBuilder.source = source;
            clipDataHolder = compatBuilder;
        }
        // impl is fixed at construction, so the SDK check is not repeated for later calls.
        this.impl = clipDataHolder;
    }

    public ContentInfoCompat build() {
        return this.impl.build();
    }

    public ClipDataBuilder setClip(ClipData clip) {
        this.impl.setClip(clip);
        return this;
    }

    public ClipDataBuilder setExtras(Bundle extras) {
        this.impl.setExtras(extras);
        return this;
    }

    public ClipDataBuilder setFlags(int flags) {
        this.impl.setFlags(flags);
        return this;
    }

    public ClipDataBuilder setLinkUri(Uri linkUri) {
        this.impl.setLinkUri(linkUri);
        return this;
    }

    public ClipDataBuilder setSource(int source) {
        this.impl.setSource(source);
        return this;
    }

    /**
     * Starts as a copy of an existing payload. On older SDKs the clip, source, flags, link URI and
     * extras are copied one by one, and the setters can then change any of them.
     */
    public ClipDataBuilder(ContentInfoCompat contentPayload) {
        if (Build.VERSION.SDK_INT >= 31) {
            this.impl = new ClipContentBuilder(contentPayload);
            return;
        }
        CompatClipContentBuilder compatBuilder = new CompatClipContentBuilder();
        compatBuilder.clip = contentPayload.getClip();
        compatBuilder.source = contentPayload.getSource();
        compatBuilder.flags = contentPayload.getFlags();
        compatBuilder.linkUri = contentPayload.getLinkUri();
        compatBuilder.extras = contentPayload.getExtras();
        this.impl = compatBuilder;
    }
}
