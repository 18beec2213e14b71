/*
 * A Transcoder that passes each incoming resource, together with the stored Resources, to
 * TranscodedResourceFactory.obtain.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import com.bumptech.glide.load.engine.Resource;

public class ResourcesTranscoder implements Transcoder {
  public final Resources resources;

  /** @deprecated Use {@link #ResourcesTranscoder(Context)} instead. */
  @Deprecated
  public ResourcesTranscoder(Resources resources, RequestContext bitmapPool) {
    // The second argument is ignored; only resources is kept.
    this(resources);
  }

  public ResourcesTranscoder(Context context) {
    this(context.getResources());
  }

  public ResourcesTranscoder(Resources resources) {
    // Every constructor ends here, so resources always passes through Preconditions7.checkNotNull
    // before being stored.
    this.resources = Preconditions7.checkNotNull(resources);
  }

  @Override
  public Resource transcode(Resource toTranscode, Options options) {
    return TranscodedResourceFactory.obtain(resources, toTranscode);
  }
}
