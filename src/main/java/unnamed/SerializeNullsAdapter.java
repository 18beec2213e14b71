/*
 * Adapter wrapper that delegates reading and leniency but forces null serialization while the
 * delegate writes.
 */
package unnamed;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

public final class SerializeNullsAdapter extends ValueAdapter {
    public final ValueAdapter delegate;

    public SerializeNullsAdapter(ValueAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isLenient() {
        return this.delegate.isLenient();
    }

    @Override
    public Object fromJson(JsonReader jsonReader) {
        return this.delegate.fromJson(jsonReader);
    }

    @Override
    public void toJson(JsonValueWriter data, Object value) throws IOException {
        // The writer's previous setting is saved and restored in finally, so the writer keeps its
        // old setting even when the write throws.
        boolean oldSerializeNulls = data.getSerializeNulls();
        data.setSerializeNulls(true);
        try {
            this.delegate.toJson(data, value);
        } finally {
            data.setSerializeNulls(oldSerializeNulls);
        }
    }

    @Override
    public String toString() {
        // For a delegate that prints as X, this gives X.serializeNulls().
        return this.delegate + ".serializeNulls()";
    }
}
