/*
 * Passes id, name and type unchanged to FieldDescriptorBase and also declares KeyTypeManager.
 */
package unnamed;

public final class TypedFieldDescriptor extends FieldDescriptorBase implements KeyTypeManager {
   public TypedFieldDescriptor(int id, String name, Class type) {
      super(id, name, type);
   }
}
