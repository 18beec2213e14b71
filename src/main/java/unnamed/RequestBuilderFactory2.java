/*
 * Builds a MediaSourceImpl for each load request. Every source shares this factory's transport,
 * one ExtractorCache made from the given extractors factory, and one CodeMapper2 made with -1. The
 * buffer size starts at 1048576. withBufferSize changes it and returns the factory for chaining,
 * and each build uses the value current at that moment.
 */
package unnamed;

import java.util.Objects;

public final class RequestBuilderFactory2 implements RequestBuilderFactory {
    public final SessionAccessor transport;
    public final ExtractorCache cache;
    public final CodeMapper2 clock;
    public int bufferSize;

    public RequestBuilderFactory2(
        SessionAccessor transport,
        ExtractorsFactory extractorsFactory
    ) {
        this.transport = transport;
        this.cache = new ExtractorCache(extractorsFactory);
        this.clock = new CodeMapper2(-1);
        // 1 MiB
        bufferSize = 1048576;
    }    
    
    public MediaSourceImpl build(LoadRequest request) {
        // A request with a null source fails here with NullPointerException before anything is
        // built.
        Objects.requireNonNull(request.source);
        MessageCodec protocolFactory = MessageCodec.DEFAULT;
        return new MediaSourceImpl(
          request,
          transport,
          cache,
          protocolFactory,
          clock,
          bufferSize);
    }

    /**
     * The new size affects only sources built after this call.
     */
    public RequestBuilderFactory2 withBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
        return this;
    }

}
