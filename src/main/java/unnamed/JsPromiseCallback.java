/*
 * Runs once a JavaScript engine is available and calls a named JS function with a converted
 * argument. It registers a JsonResponseCallback under a random UUID, then sends that id and the
 * arguments as JSON. On any exception it reports the error, logs it and releases the lock.
 */
package unnamed;

import java.util.UUID;

import org.json.JSONObject;

public final class JsPromiseCallback implements Acceptor {
    public final ReleaseOnceLock engine;
    public final Object argument;
    public final BundleSender errorCallback;
    public final JsEngineCaller bridge;

    public JsPromiseCallback(JsEngineCaller jsEngineCaller, ReleaseOnceLock releaseOnceLock, Object obj, BundleSender bundleSender) {
        this.engine = releaseOnceLock;
        this.argument = obj;
        this.errorCallback = bundleSender;
        this.bridge = jsEngineCaller;
    }

    @Override // unnamed.Acceptor
    public final void accept(Object obj) {
        JsEngine jsEngine = (JsEngine) obj;
        LogTags.debug("callJs > getEngine: Promise fulfilled");
        Object argument = this.argument;
        BundleSender errorCallback = this.errorCallback;
        JsEngineCaller bridge = this.bridge;
        ReleaseOnceLock releaseOnceLock = this.engine;
        try {
            ServiceLocator.getCacheStore();
            // The random id lets the JS reply be matched back to the callback registered for this
            // call.
            String uuid = UUID.randomUUID().toString();
            GmsgHandlers.CALLBACKS.register(uuid, new JsonResponseCallback(bridge, releaseOnceLock, errorCallback));
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("id", uuid);
            jSONObject.put("args", bridge.argumentConverter.convert(argument));
            jsEngine.invoke(bridge.functionName, jSONObject);
        } catch (Exception e) {
            // The finally block releases the lock even if reporting throws. On success the lock is
            // left for the response callback, which receives the same lock.
            try {
                errorCallback.report(e);
                int tag = LogTags.TAG;
                Logger5.error("Unable to invokeJavascript", e);
            } finally {
                releaseOnceLock.release();
            }
        }
    }
}
