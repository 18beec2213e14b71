/*
 * Keeps the output format and relays rendered frames for a RendererContext. Until configureFormat
 * has run, onFrameRendered reports a Format built with no fields set. Each frame report also takes
 * and releases the oldest pending frame.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

public final class RawVideoRenderer {
    public Format format;
    public final RendererContext renderer;

    public RawVideoRenderer(RendererContext rendererContext) {
        this.renderer = rendererContext;
    }

    public final void configureFormat(FormatInfo formatInfo) {
        FormatBuilder formatBuilder = new FormatBuilder();
        formatBuilder.setSampleRate(formatInfo.sampleRate);
        formatBuilder.setEncoding(formatInfo.encoding);
        formatBuilder.setSampleMimeType("video/raw");
        this.format = formatBuilder.build();
        // Sink configuration runs on the renderer's executor rather than inline in this method.
        ServiceRunnable videoSinkConfigurationTask = new ServiceRunnable(this, formatInfo);
        this.renderer.executor.execute(videoSinkConfigurationTask);
    }

    public final void onFrameRendered(long nanoTime, long releaseTimeNs, boolean render) {
        // The listener task is posted only for frames that are rendered and only when a listener
        // is set; the event and the release below happen for every frame.
        if (render) {
            RendererContext rendererContext = this.renderer;
            if (rendererContext.listener != null) {
                OnFrameRenderedTask onFrameRenderedTask = new OnFrameRenderedTask(this);
                rendererContext.executor.execute(onFrameRenderedTask);
            }
        }
        Format mediaFormat2 = this.format;
        if (mediaFormat2 == null) {
            mediaFormat2 = new FormatBuilder().build();
        }
        // Frames are released in queue order: each call takes the head of pendingFrames, so calls
        // must match the queued frames one to one.
        this.renderer.eventHandler.notifyFrameRendered(releaseTimeNs, nanoTime, mediaFormat2, null);
        ((PendingFrame) this.renderer.pendingFrames.remove()).release(nanoTime);
    }
}
