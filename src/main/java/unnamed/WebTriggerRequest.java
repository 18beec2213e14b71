/*
 * A value object that pairs a destination Uri with a list of WebTriggerParam and converts into the
 * platform's WebTriggerRegistrationRequest. Conversion first maps the param list through
 * WebTriggerParam.Companion, then gives that list and the destination to the platform builder.
 * Equality, hashCode and toString all work on these two fields.
 */
package unnamed;

import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WebTriggerRequest {

    public final Uri destination;
    public final List<WebTriggerParam> triggerParams;

    public WebTriggerRequest(List<WebTriggerParam> triggerParams, Uri destination) {
        this.triggerParams = triggerParams;
        this.destination = destination;
    }

    public final WebTriggerRegistrationRequest convertToAdServices$ads_adservices_release() {
        List<WebTriggerParams> params = WebTriggerParam.Companion.convertWebTriggerParams$ads_adservices_release(triggerParams);
        // The platform builder takes the converted params and the destination together, and build
        // produces the request.
        WebTriggerRegistrationRequest request = new WebTriggerRegistrationRequest.Builder(params, destination).build();
        return request;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so comparing with null returns false here.
        if (!(other instanceof WebTriggerRequest)) {
            return false;
        }
        WebTriggerRequest that = (WebTriggerRequest) other;
        return Intrinsics.areEqual(triggerParams, that.triggerParams) && Intrinsics.areEqual(destination, that.destination);
    }

    public final Uri getDestination() {
        return destination;
    }

    public final List<WebTriggerParam> getWebTriggerParams() {
        return triggerParams;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal requests hash equally. For
        // example, a destination hash of 5 and a list hash of 2 give 5 + 2 * 31 = 67.
        return destination.hashCode() + triggerParams.hashCode() * 31;
    }

    @Override
    public String toString() {
        // The text is labelled with the platform request name and lists the params before the
        // destination.
        return "WebTriggerRegistrationRequest { WebTriggerParams=" + triggerParams + ", Destination=" + destination;
    }
}
