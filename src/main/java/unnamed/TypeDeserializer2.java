package unnamed;

import java.lang.reflect.Type;

/**
 * Turns a parsed tree into an object of the given type.
 */
public interface TypeDeserializer2 {

  /**
   * @param json the parsed data being deserialized
   * @param typeOfT the type of the object to deserialize to
   * @param context the context used for nested values
   * @return the deserialized object
   */
  public Object deserialize(JsonTree json, Type typeOfT, JsonContext context);
}
