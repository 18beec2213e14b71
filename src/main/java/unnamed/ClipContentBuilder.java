/*
 * A ShareIntentBuilder backed by the platform ContentInfo.Builder, which exists only from API 31.
 * Every setter forwards through ContentInfoHelper, and build wraps the result in a ContentPayload.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ClipContentBuilder implements ShareIntentBuilder {
    public final ContentInfo.Builder builder;

    /**
     * Starts a builder from the clip and the source code i.
     */
    public ClipContentBuilder(ClipData clipData, int i) {
        this.builder = ContentInfoHelper.createBuilder(clipData, i);
    }

    /**
     * Copies an existing payload into a new builder; ensureAvailable is called before any
     * ContentInfo call.
     */
    public ClipContentBuilder(ContentPayload contentPayload) {
        ContentInfoHelper.ensureAvailable();
        this.builder = ContentInfoHelper.builderFrom(contentPayload.toContentInfo());
    }

    @Override // unnamed.ShareIntentBuilder
    public ContentPayload build() {
        // Each call builds a new ContentInfo from the builder's current state, so the builder can
        // be changed and built again.
        return new ContentPayload(new ContentInfoWrapper(this.builder.build()));
    }

    @Override // unnamed.ShareIntentBuilder
    public void setClip(ClipData clipData) {
        ContentInfoHelper.setClip(this.builder, clipData);
    }

    @Override // unnamed.ShareIntentBuilder
    public void setSource(int i) {
        ContentInfoHelper.setSource(this.builder, i);
    }

    @Override // unnamed.ShareIntentBuilder
    public void setLinkUri(Uri uri) {
        ContentInfoHelper.setLinkUri(this.builder, uri);
    }

    @Override // unnamed.ShareIntentBuilder
    public void setFlags(int i) {
        ContentInfoHelper.setFlags(this.builder, i);
    }

    @Override // unnamed.ShareIntentBuilder
    public void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras(this.builder, bundle);
    }
}
