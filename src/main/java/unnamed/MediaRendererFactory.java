/*
 * On each call, creates a video renderer and an audio renderer from the application context in
 * defaults. Both use ResultQuery.DEFAULT and the given handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class MediaRendererFactory implements RendererFactory {
    public final DataSourceDefaults defaults;

    public MediaRendererFactory(DataSourceDefaults defaults) {
        this.defaults = defaults;
    }

    @Override
    public final Renderer[] createRenderers(Handler handler, VideoListener videoListener, AudioListener audioListener, TextListener textListener, MetadataListener metadataListener) {
        ResultQuery query = ResultQuery.DEFAULT;
        Context appContext = this.defaults.appContext;
        // HostFactory and SourceFactory are built fresh on every call, so renderers from different
        // calls share neither.
        AdHost adHost = new HostFactory(appContext).create();
        SourceFactory sourceFactory = new SourceFactory(appContext, null, null);
        VideoRenderer videoRenderer = new VideoRenderer(appContext, sourceFactory, query, false, handler, audioListener, adHost);
        AudioRendererBuilder audioRendererBuilder = new AudioRendererBuilder(appContext);
        audioRendererBuilder.setQuery(query);
        audioRendererBuilder.setEventHandler(handler);
        audioRendererBuilder.setVideoListener(videoListener);
        // The returned array always holds two entries: the video renderer first, then the audio
        // renderer built from the configured builder.
        return new Renderer[]{videoRenderer, audioRendererBuilder.build()};
    }

}
