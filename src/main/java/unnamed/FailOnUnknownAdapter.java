/*
 * Adapter wrapper that hands reading and writing to another adapter but turns the reader's
 * fail-on-unknown setting on for the duration of each read.
 */
package unnamed;

import java.io.IOException;
import com.squareup.moshi.JsonWriter;

public final class FailOnUnknownAdapter extends BaseDefaults {
    public final BaseDefaults delegate;

    public FailOnUnknownAdapter(BaseDefaults delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isLenient() {
        return this.delegate.isLenient();
    }

    @Override
    public Object fromJson(com.squareup.moshi.JsonReader reader) {
        boolean failOnUnknown = reader.failOnUnknown();
        reader.setFailOnUnknown(true);
        try {
            return this.delegate.fromJson(reader);
        } finally {
            // The finally block restores the caller's setting even when the delegate throws, so
            // the reader is left exactly as it was found.
            reader.setFailOnUnknown(failOnUnknown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        this.delegate.toJson(writer, obj);
    }

    @Override
    public String toString() {
        return this.delegate + ".failOnUnknown()";
    }
}
