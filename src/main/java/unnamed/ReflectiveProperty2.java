/*
 * One Gson-bound property with a JSON name, a backing field, an optional accessor method, separate
 * write and read adapters, and serialize and deserialize flags. writeField reads the value through
 * the accessor, or the field when there is no accessor, and writes the name and value. fieldName
 * holds the Java field's own name, which can differ from the JSON name.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveProperty2 {
    /**
     * When true, writeField first passes the accessor, or the field if there is none, with the
     * object to ReflectiveTypeAdapterFactory.a.
     */
    public final boolean overrideAccessible;
    public final Method accessor;
    public final TypeAdapter writeAdapter;
    public final TypeAdapter readAdapter;
    public final boolean serialized;
    public final boolean deserialized;
    public final String name;
    public final Field field;
    public final String fieldName;

    public ReflectiveProperty2(String name, Field field, boolean overrideAccessible, Method accessor, TypeAdapter writeAdapter, TypeAdapter readAdapter, boolean serialized, boolean deserialized) {
        this.overrideAccessible = overrideAccessible;
        this.accessor = accessor;
        this.writeAdapter = writeAdapter;
        this.readAdapter = readAdapter;
        this.serialized = serialized;
        this.deserialized = deserialized;
        this.name = name;
        this.field = field;
        this.fieldName = field.getName();
    }

    public final void writeField(JsonOutputWriter jsonWriter, Object obj) throws IllegalAccessException {
        if (this.overrideAccessible) {
            Field field = this.field;
            Method method = this.accessor;
            if (method == null) {
                ReflectiveTypeAdapterFactory.a(field, obj);
            } else {
                ReflectiveTypeAdapterFactory.a(method, obj);
            }
        }
        Method method2 = this.accessor;
        Object obj2 = null;
        if (method2 != null) {
            try {
                // A null argument array invokes the accessor with no arguments. An exception
                // thrown inside the accessor is wrapped in a JsonIOException naming it, with its
                // cause; IllegalAccessException propagates as declared.
                obj2 = method2.invoke(obj, null);
            } catch (InvocationTargetException e) {
                String accessibleObjectDescription = ReflectionDescriptions.getAccessibleObjectDescription(method2, false);
                throw new JsonIOException(StringFormat.concatStrings("Accessor ", accessibleObjectDescription, " threw exception"), e.getCause());
            }
        } else {
            obj2 = this.field.get(obj);
        }
        // Skip a value that refers back to the object being written
        if (obj2 == obj) {
            // The return comes before the name is written, so the JSON gets no key for this
            // property at all.
            return;
        }
        jsonWriter.name(this.name);
        // Only the write adapter is used here; a null value is handed to it as is.
        this.writeAdapter.write(jsonWriter, obj2);
    }
}
