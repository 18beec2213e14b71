/*
 * Reports an ad response's format for the ad unit through the render context's config source, and
 * does nothing when the response has no content.
 */
package unnamed;

import android.view.ViewGroup;

public final class MessageDispatchRunnable implements Runnable {
    public final AdRenderContext renderContext;
    public final ViewGroup container;

    public MessageDispatchRunnable(AdRenderContext renderContext, ViewGroup container) {
        this.renderContext = renderContext;
        this.container = container;
    }

    @Override
    public final void run() {
        AdParams adParams = this.renderContext.params;
        AdConfigSource adConfigSource = this.renderContext.configSource;
        AdResponse response = this.renderContext.response;
        if (response.getContent() != null) {
            // A null container is reported as false in every report call below.
            boolean hasContainer = this.container != null;
            // Formats 1 and 2 are reported as their own number. Format 6 is reported twice, as "2"
            // then "1". Any other format reports nothing.
            if (response.getFormat() == 2 || response.getFormat() == 1) {
                adConfigSource.reportFormat(adParams.adUnitId, String.valueOf(response.getFormat()), hasContainer);
            } else if (response.getFormat() == 6) {
                adConfigSource.reportFormat(adParams.adUnitId, "2", hasContainer);
                adConfigSource.reportFormat(adParams.adUnitId, "1", hasContainer);
            }
        }
    }
}
