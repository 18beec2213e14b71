/*
 * Adapts one type for Moshi by calling reflective bindings when they are present: reading goes
 * through fallbackBinding and writing goes through primaryBinding. When the binding for a
 * direction is null, that direction is handed to delegate instead. A binding not marked nullable
 * never sees a JSON null or a null value, because the adapter consumes or writes the null itself.
 * Errors thrown inside a binding arrive wrapped in InvocationTargetException and are unwrapped
 * before they are rethrown.
 */
package unnamed;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.Set;

public final class BindingJsonAdapter extends BaseDefaults {
  public final MethodJsonAdapter primaryBinding;
  public final BaseDefaults delegate;
  public final Moshi moshi;
  public final MethodJsonAdapter fallbackBinding;
  public final Set annotations;
  public final Type type;

  public BindingJsonAdapter(
      MethodJsonAdapter primaryBinding,
      BaseDefaults delegate,
      Moshi moshi,
      MethodJsonAdapter fallbackBinding,
      Set annotations,
      Type type) {
    super();
    this.primaryBinding = primaryBinding;
    this.delegate = delegate;
    this.moshi = moshi;
    this.fallbackBinding = fallbackBinding;
    this.annotations = annotations;
    this.type = type;
  }

  @Override
  public Object fromJson(JsonReader reader) {
    try {
      if (fallbackBinding == null) {
        return delegate.fromJson(reader);
      }
      if (!fallbackBinding.nullable && reader.peek() == JsonReader.Token.NULL) {
        reader.nextNull();
        return null;
      }
      try {
        return fallbackBinding.fromJson(moshi, reader);
      } catch (InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof IOException) throw (IOException) cause;
        // An IOException cause keeps its type; any other cause becomes a JsonDataException whose
        // message is the cause's string followed directly by the reader path.
        throw new JsonDataException(cause + "" + reader.getPath(), cause);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonValueWriter writer, Object value) throws IOException {
    if (primaryBinding == null) {
      delegate.toJson(writer, value);
      return;
    }
    // Checked before the binding is called, so a non-nullable binding only ever receives non-null
    // values.
    if (!primaryBinding.nullable && value == null) {
      writer.nullValue();
      return;
    }
    try {
      primaryBinding.toJson(moshi, writer, value);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      if (cause instanceof IOException) throw (IOException) cause;
      throw new JsonDataException(cause + "" + writer.getPath(), cause);
    }
  }

  @Override public String toString() {
    return "JsonAdapter" + annotations + "(" + type + ")";
  }

  // Rethrows any throwable unchanged, since fromJson declares no checked exceptions.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
