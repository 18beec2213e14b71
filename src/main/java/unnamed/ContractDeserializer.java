/*
 * Declares a hook that reads a function's contract from its protobuf form and returns a key paired
 * with the decoded value; a shared Companion instance is exposed.
 */
package unnamed;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;

public interface ContractDeserializer {
    ContractDeserializerCompanion Companion = ContractDeserializerCompanion.INSTANCE;

    Pair<ContractDataKey, Object> deserializeContractFromFunction(ProtoBuf$Function proto, FunctionDescriptor ownerFunction, TypeTable typeTable, TypeDeserializer typeDeserializer);
}
