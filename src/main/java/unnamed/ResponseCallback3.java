/*
 * On success, builds the URL list from the held request and response, using the result as a
 * String. It then sends the list with status 2 if the clock reports a timeout since startMs, or 1
 * otherwise. Failures are ignored.
 */
package unnamed;

import java.util.List;

public final class ResponseCallback3 implements ResultCallback3 {
    public final AdRequestState requestHolder;

    public ResponseCallback3(AdRequestState requestHolder) {
        this.requestHolder = requestHolder;
    }

    @Override
    public final void onSuccess(Object val) {
        AdRequestState h = this.requestHolder;
        // val must be a String or the cast throws a ClassCastException.
        List plr = h.urlBuilder.buildUrls(h.request, h.response, false, "", (String) val, h.response.urls, null, null);

        boolean timedOut = ServiceLocator.getClock().isTimedOut(h.startMs);
        int statusCode = timedOut ? 2 : 1;

        h.urlSender.send(plr, statusCode);
    }

    @Override
    public final void onFailure(Throwable e) {
    }
}
