/*
 * Relays the result of a JSON engine call through a BundleSender and then releases a
 * ReleaseOnceLock. A result is converted by the engine caller's resultConverter and sent. A
 * JSONException from that conversion, or a failure message, is sent as an error instead. In both
 * methods an IllegalStateException from sending is swallowed, and the lock is released in finally
 * so it is freed however the send ends.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbup;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseCallback implements JsonCallback {
    public final JsEngineCaller engineCaller;
    public final ReleaseOnceLock releaseLock;
    public final BundleSender bundleSender;

    public JsonResponseCallback(JsEngineCaller jsEngineCaller, ReleaseOnceLock releaseOnceLock, BundleSender bundleSender) {
        Objects.requireNonNull(jsEngineCaller);
        this.engineCaller = jsEngineCaller;
        this.releaseLock = releaseOnceLock;
        this.bundleSender = bundleSender;
    }

    @Override // unnamed.JsonCallback
    public final void onJsonResult(JSONObject jSONObject) {
        ReleaseOnceLock releaseOnceLock = this.releaseLock;
        BundleSender bundleSender = this.bundleSender;
        try {
            try {
                // Conversion happens before sending, so a JSONException means nothing was sent as
                // a result and the error path reports it.
                bundleSender.sendResult(this.engineCaller.resultConverter.convert(jSONObject));
            } catch (JSONException e) {
                bundleSender.sendError(e);
            } catch (IllegalStateException unused) {
            }
        } finally {
            releaseOnceLock.release();
        }
    }

    @Override // unnamed.JsonCallback
    public final void onFailure(String str) {
        ReleaseOnceLock releaseOnceLock = this.releaseLock;
        BundleSender bundleSender = this.bundleSender;
        try {
            try {
                // A null message builds a zzbup with no text; otherwise the message is passed to
                // it.
                bundleSender.sendError(str == null ? new zzbup() : new zzbup(str));
            } catch (IllegalStateException unused) {
            }
        } finally {
            releaseOnceLock.release();
        }
    }
}
