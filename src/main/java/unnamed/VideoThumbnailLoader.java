/*
 * Model loader for MediaStore video Uris that serves only thumbnail-sized requests whose
 * target-frame option is exactly -1. Those requests get LoadData keyed by the Uri and fetched
 * through a video fetcher; every other request gets null from buildLoadData.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

public class VideoThumbnailLoader implements ModelLoader {
    public final Context context;

    public static class Factory implements ComponentFactory3 {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader build(LoaderContext loaderContext) {
            return new VideoThumbnailLoader(context);
        }

        @Override
        public void teardown() {
        }
    }

    public boolean handles(Uri uri) {
        return MediaStoreHelper.isMediaStoreVideoUri(uri);
    }

    /**
     * The Object overloads cast the model to Uri, so a non-Uri model throws ClassCastException.
     */
    @Override
    public LoadData buildLoadData(Object model, int i, int i2, Options2 options2) {
        return buildLoadData((Uri) model, i, i2, options2);
    }

    public VideoThumbnailLoader(Context context) {
        // Stores the application context rather than the context that was passed in.
        this.context = context.getApplicationContext();
    }

    public LoadData buildLoadData(Uri uri, int i, int i2, Options2 options2) {
        if (MediaStoreHelper.isThumbnailSize(i, i2)) {
            Long lValueOf = (Long) options2.get(VideoDecoder.TARGET_FRAME);
            // A missing TARGET_FRAME option also rejects the request; only an explicit -1 passes.
            if (lValueOf != null && lValueOf.longValue() == -1) {
                return new LoadData(new UriKeyedData(uri), VideoFetcherFactory.buildVideoFetcher(context, uri));
            }
        }
        return null;
    }

    @Override
    public boolean handles(Object model) {
        return handles((Uri) model);
    }
}
