/*
 * Carries one finished response so that it can be handed to the owning request's callback on
 * whichever thread runs this task.
 */
package unnamed;

import java.util.Map;

public final class ResponseCallbackTask implements Runnable {
    public final  Exception error;
    public final  Map headers;
    public final  byte[] body;
    public final  int responseCode;
    public final  PendingRequest owner;

    public ResponseCallbackTask(PendingRequest request, int responseCode, Exception error, byte[] body, Map headers) {
        this.owner = request;
        this.responseCode = responseCode;
        this.error = error;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public final void run() {
        PendingRequest request = this.owner;
        // The request's tag goes first, followed by the captured code, error, body and headers
        // unchanged.
        request.callback.zza(request.requestTag, this.responseCode, this.error, this.body, this.headers);
    }
}
