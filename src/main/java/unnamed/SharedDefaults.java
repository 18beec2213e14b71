/*
 * An abstract Moshi JsonAdapter base that exposes one static, shared NullAdapterFactory.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;

public abstract class SharedDefaults extends JsonAdapter {
    public static final NullAdapterFactory defaults = new NullAdapterFactory();
}
