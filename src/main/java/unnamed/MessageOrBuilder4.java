/*
 * Narrows getDefaultInstanceForType to ProtoMessage and redeclares isInitialized from the parent
 * interface.
 */
package unnamed;

public interface MessageOrBuilder4 extends kotlin.reflect.jvm.internal.impl.protobuf.g {
   @Override
   ProtoMessage getDefaultInstanceForType();

   @Override
   boolean isInitialized();
}
