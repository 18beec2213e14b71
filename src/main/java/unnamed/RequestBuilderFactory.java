/*
 * A single-method factory that builds a request from a Glide instance, RequestOptions, a
 * DescendantsProvider and a Context.
 */
package unnamed;

import android.content.Context;
import com.bumptech.glide.Glide;

public interface RequestBuilderFactory {
    BuiltRequest build(Glide requestBuilder, RequestOptions requestManager, DescendantsProvider targetListener, Context context);
}
