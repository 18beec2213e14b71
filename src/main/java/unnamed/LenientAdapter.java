package unnamed;

import java.io.IOException;
import kotlinx.serialization.json.JsonBuilder;
import com.squareup.moshi.JsonReader;

/**
 * Decorates another adapter so that reading and writing run in lenient mode. Each call saves the
 * current leniency of the reader or writer, enables leniency, delegates, and restores the saved
 * setting in finally. The caller's setting therefore survives even when the delegate throws, and
 * toString appends ".lenient()" to the delegate's string.
 */
public final class LenientAdapter extends BaseDefaults {
  public final BaseDefaults delegate;

  public LenientAdapter(BaseDefaults delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object fromJson(JsonReader reader) {
    boolean lenient = reader.isLenient();
    reader.setLenient(true);
    try {
      return this.delegate.fromJson(reader);
    } finally {
      reader.setLenient(lenient);
    }
  }

  @Override
  public void toJson(JsonBuilder writer, Object value) throws IOException {
    boolean lenient = writer.isLenient();
    writer.setLenient(true);
    try {
      this.delegate.toJson(writer, value);
    } finally {
      writer.setLenient(lenient);
    }
  }

  @Override
  public String toString() {
    return this.delegate + ".lenient()";
  }
}
