/*
 * Reads and writes an object field by field through reflection. The constructor turns a
 * name-sorted map into two arrays in the same order, so an index from selectName always picks the
 * matching binding. fromJson creates a blank instance through the InstanceFactory and then sets
 * each field whose name it recognises. toJson writes every binding in that sorted order, using
 * each field's own adapter.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.TreeMap;
import com.squareup.moshi.JsonReader;

public final class ClassJsonAdapter extends BaseDefaults {
   public static final TypeAdapterFactory FACTORY;
   public final InstanceFactory constructor;
   public final JsonFieldBinding[] bindings;
   public final JsonNameOptions names;

   public ClassJsonAdapter(InstanceFactory constructor, TreeMap<String, JsonFieldBinding> bindingsByName) {
      this.constructor = constructor;
      // TreeMap iterates in key order, so values() here and keySet() below line up: names[i]
      // always belongs to bindings[i].
      this.bindings = (JsonFieldBinding[])bindingsByName.values().toArray(new JsonFieldBinding[bindingsByName.size()]);
      this.names = JsonNameOptions.of((String[])bindingsByName.keySet().toArray(new String[bindingsByName.size()]));
   }

   @Override
   public Object fromJson(JsonReader reader) {
      Object instance;
      try {
         // The instance is created before any JSON is read, so fields absent from the input keep
         // whatever value the factory gave them.
         instance = this.constructor.newInstance();
      } catch (InstantiationException e) {
         ExceptionThrower.wrapRuntime(e);
         return null;
      } catch (InvocationTargetException e) {
         throw ExceptionUtils.rethrowCause(e);
      } catch (IllegalAccessException e) {
         ErrorLogger2.throwAssertionError();
         return null;
      }

      try {
         reader.beginObject();

         while(reader.hasNext()) {
            // -1 means the current name is not among the known options.
            int index = reader.selectName(this.names);
            if (index == -1) {
               // unknown property: skip it
               reader.skipName();
               reader.skipValue();
            } else {
               JsonFieldBinding binding = this.bindings[index];
               // If a name appears twice in the input, the second value is assigned over the
               // first.
               Object value = binding.adapter.fromJson(reader);
               binding.field.set(instance, value);
            }
         }

         reader.endObject();
         return instance;
      } catch (IllegalAccessException e) {
         ErrorLogger2.throwAssertionError();
         return null;
      }
   }

   @Override
   public void toJson(JsonSink writer, Object value) throws IOException {
      try {
         writer.beginObject();
         JsonFieldBinding[] bindings = this.bindings;
         int count = bindings.length;

         // The order follows the sorted names, not the class's declaration order. For example,
         // fields "b" and "a" are written as "a", then "b".
         for(int index = 0; index < count; ++index) {
            JsonFieldBinding binding = bindings[index];
            writer.name(binding.name);
            Object fieldValue = binding.field.get(value);
            binding.adapter.toJson(writer, fieldValue);
         }

         writer.endObject();
      } catch (IllegalAccessException e) {
         ErrorLogger2.throwAssertionError();
      }

   }

   @Override
   public String toString() {
      return "JsonAdapter(" + this.constructor + ")";
   }

   static {
      FACTORY = new ReflectiveAdapterFactory();
   }
}
