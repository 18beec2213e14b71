/*
 * Contract deserializer that yields no contract. It throws a null pointer exception for any null
 * argument and otherwise always returns null.
 */
package unnamed;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;

public final class NoOpContractDeserializer implements FunctionContractDeserializer {
    @Override
    public Pair deserializeContractFromFunction(
            ProtoBuf$Function function, FunctionDescriptor descriptor,
            ProtoTypeTable typeTable, TypeDeserializer typeDeserializer) {
        function.getClass();
        descriptor.getClass();
        typeTable.getClass();
        typeDeserializer.getClass();
        return null;
    }
}
