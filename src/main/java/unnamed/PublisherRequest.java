/*
 * Forwards custom targeting and the publisher-provided ID to the delegate set up from the
 * RequestInfo.
 */
package unnamed;

import android.os.Bundle;

public final class PublisherRequest extends AdRequestBase {
    public PublisherRequest(RequestInfo requestInfo) {
        super(requestInfo);
    }

    @Override
    public Bundle getCustomTargeting() {
        return this.delegate.getCustomTargeting();
    }

    public String getPublisherProvidedId() {
        return this.delegate.getPublisherProvidedId();
    }
}
