/*
 * Calls a named JS function asynchronously. call requests an engine promise from the provider and
 * returns a BundleSender right away, before the engine is ready. invoke simply delegates to call.
 */
package unnamed;

public final class JsEngineCaller implements AdLoader {
    public final AdLoaderCore engineProvider;
    public final String functionName;
    public final JsonConverter argumentConverter;
    public final AdListenerHolder resultConverter;

    public JsEngineCaller(AdLoaderCore provider, String jsFunctionName, JsonConverter argumentConverter, AdListenerHolder resultConverter) {
        this.engineProvider = provider;
        this.functionName = jsFunctionName;
        this.argumentConverter = argumentConverter;
        this.resultConverter = resultConverter;
    }

    @Override
    public final ResultFuture invoke(Object obj) {
        return call(obj);
    }

    @Override
    public final ResultFuture call(Object options) {
        BundleSender sender = new BundleSender();
        // The engine may not be ready yet; work continues in the callbacks once this promise
        // settles.
        ReleaseOnceLock p = this.engineProvider.getEngine(null);
        LogTags.log("callJs > getEngine: Promise created");
        // Both callbacks get the same sender that is returned below, and the call options go only
        // to the ready path.
        p.addCallbacks(new JsCallOnEngineReady(this, p, options, sender), new JsCallOnEngineFailure(this, p, sender));
        return sender;
    }
}
