/*
 * Fluent builder that fills an ad request message one field at a time, and each setter returns the
 * builder so calls can be chained. Every setter calls copyOnWrite before writing to the instance,
 * and any new setter must do the same first.
 */
package unnamed;

public final class AdRequestBuilder2 extends GeneratedBuilder implements MessageOrBuilder2 {
    public final AdRequestBuilder2 setAdUnit(String str) {
        // The base's instance is cast to AdRequestMessage, so this builder only works with that
        // message type.
        copyOnWrite();
        ((AdRequestMessage) instance).setAdUnit(str);
        return this;
    }

    public final AdRequestBuilder2 setTimestamp(long j) {
        copyOnWrite();
        ((AdRequestMessage) instance).setTimestamp(j);
        return this;
    }

    public final AdRequestBuilder2 setSessionId(String str) {
        copyOnWrite();
        ((AdRequestMessage) instance).setSessionId(str);
        return this;
    }

    public final AdRequestBuilder2 setUserAgent(String str) {
        copyOnWrite();
        ((AdRequestMessage) instance).setUserAgent(str);
        return this;
    }

    public final AdRequestBuilder2 setLocale(String str) {
        copyOnWrite();
        ((AdRequestMessage) instance).setLocale(str);
        return this;
    }

    public final AdRequestBuilder2 setAppVersion(String str) {
        copyOnWrite();
        ((AdRequestMessage) instance).setAppVersion(str);
        return this;
    }

    public final AdRequestBuilder2 setPlatform(int i) {
        copyOnWrite();
        ((AdRequestMessage) instance).setPlatform(i);
        return this;
    }

    /**
     * The default instance goes to the base builder, which supplies the instance that the setters
     * write to.
     */
    public AdRequestBuilder2(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
