/*
 * Abstract channel that runs scripts with a result callback and posts string or byte messages.
 */
package unnamed;

public abstract class JavaScriptBridge {
    public abstract void executeJavaScript(String script, ScriptResultCallback callback);

    public abstract void postMessage(String message);

    public abstract void postMessage(byte[] message);
}
