/*
 * Parser that builds a ProtoBuf$PackageFragment straight from a coded input stream and an
 * extension registry, with malformed input reported through the declared
 * InvalidProtocolBufferException.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$PackageFragment;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class PackageFragmentParser extends AbstractParser {
    @Override
    public ProtoBuf$PackageFragment parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return new ProtoBuf$PackageFragment(codedInputStream, extensionRegistry, null);
    }
}
