package unnamed;

import android.content.Context;

/**
 * Builds a request from a builder, options, target listener and context.
 */
public interface RequestBuilderFactory {
    BuiltRequest build(com.bumptech.glide.a requestBuilder, RequestOptions requestManager, DescendantsProvider targetListener, Context context);
}
