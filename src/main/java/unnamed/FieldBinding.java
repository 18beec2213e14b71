package unnamed;

import java.lang.reflect.Field;

/**
 * Pairs a reflected field and its name with a BaseDefaults binding.
 */
public final class FieldBinding {

    public final String name;
    public final Field field;
    public final BaseDefaults binding;

    public FieldBinding(String name, Field field, BaseDefaults binding) {
        this.name = name;
        this.field = field;
        this.binding = binding;
    }
}
