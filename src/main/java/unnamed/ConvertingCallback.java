/*
 * Bridges a low-level call callback to an ApiCallback. A raw response is parsed through the stored
 * ApiCall, and the result or failure is delivered against that ApiCall rather than the raw call
 * argument. Exceptions thrown by the callback itself go to EntryElements.throwIfFatal and, if that
 * returns, are printed and dropped.
 */
package unnamed;

import retrofit2.Response;

import java.io.IOException;

public final class ConvertingCallback implements RawCallback {
    public final ApiCallback callback;
    public final ApiCall call;

    public ConvertingCallback(ApiCall call, ApiCallback callback) {
        super();
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void onFailure(RawCall call, IOException e) {
        try {
            this.callback.onFailure(this.call, e);
        }
        catch(Throwable error) {
            EntryElements.throwIfFatal(error);
            error.printStackTrace();
        }
    }

    @Override
    public void onResponse(RawCall call, okhttp3.Response response) {
        Response valItem;
        try {
            // A parse failure goes to onFailure and returns early, so onResponse is never reached
            // without a parsed value.
            valItem = this.call.parseResponse(response);
        }
        catch(Throwable failure) {
            EntryElements.throwIfFatal(failure);
            try {
                this.callback.onFailure(this.call, failure);
            }
            catch(Throwable error) {
                EntryElements.throwIfFatal(error);
                error.printStackTrace();
            }
            return;
        }
        try {
            this.callback.onResponse(this.call, valItem);
        }
        catch(Throwable error) {
            EntryElements.throwIfFatal(error);
            error.printStackTrace();
        }
    }
}
