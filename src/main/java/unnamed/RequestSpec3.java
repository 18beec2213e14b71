/*
 * An immutable request spec holding a header, a response config, a callback config and a priority,
 * all set in the constructor, and newBuilder returns a fresh RequestSpec3Builder.
 */
package unnamed;

public final class RequestSpec3 extends RequestSpecBase {
    public final RequestHeader header;

    public RequestHeader getRequest() {
        return this.header;
    }

    public final SecondaryConfig response;

    public SecondaryConfig getResponse() {
        return this.response;
    }

    public final TertiaryConfig callback;

    @Override
    public TertiaryConfig getCallback() {
        return this.callback;
    }

    public final Integer priority;

    @Override
    public Integer getPriority() {
        return this.priority;
    }

    public RequestSpec3(RequestHeader requestHeader, SecondaryConfig secondaryConfig, TertiaryConfig tertiaryConfig, Integer num) {
        this.header = requestHeader;
        this.response = secondaryConfig;
        this.callback = tertiaryConfig;
        this.priority = num;
    }

    public static RequestSpec3Builder newBuilder() {
        return new RequestSpec3Builder();
    }

    @Override
    public final BaseRequestHeader getBaseHeader() {
        // Returns the same header object as getRequest, typed as its base class.
        return this.header;
    }
}
