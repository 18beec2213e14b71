package unnamed;

import java.lang.reflect.Field;
import com.squareup.moshi.JsonAdapter;

/**
 * Pairs a reflected field and its name with a JsonAdapter binding.
 */
public final class FieldBinding {

    public final String name;
    public final Field field;
    public final JsonAdapter binding;

    public FieldBinding(String name, Field field, JsonAdapter binding) {
        this.name = name;
        this.field = field;
        this.binding = binding;
    }
}
