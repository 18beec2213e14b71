/*
 * Converts protobuf metadata enums into descriptor values. Each enum's ordinal is looked up in a
 * switch-mapping array to get a case number, and each case number picks one result. A null enum
 * value becomes -1, so it falls through to the default result.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public abstract class ProtoDescriptorMapper {
    public static final VisibilityDescriptor descriptorVisibility(ProtoEnumConverter converter, ProtoBuf.Visibility visibility) {
        // Throws NullPointerException for a null converter; the converter is not used otherwise.
        converter.getClass();
        // A null visibility gives -1. Like any constant with no case, it ends up as PRIVATE.
        int caseIndex = visibility != null ? ProtoEnumSwitchMappings.$EnumSwitchMapping$2[visibility.ordinal()] : -1;
        if (caseIndex == 1) {
            return VisibilityDescriptors.INTERNAL;
        }
        if (caseIndex == 2) {
            return VisibilityDescriptors.PRIVATE;
        }
        if (caseIndex == 3) {
            return VisibilityDescriptors.PRIVATE_TO_THIS;
        }
        if (caseIndex == 4) {
            return VisibilityDescriptors.PROTECTED;
        }
        if (caseIndex == 5) {
            return VisibilityDescriptors.PUBLIC;
        }
        // Case numbers other than 1 to 6 return PRIVATE, the same result as case 2.
        if (caseIndex != 6) {
            return VisibilityDescriptors.PRIVATE;
        }
        return VisibilityDescriptors.LOCAL;
    }

    public static final CallableMemberDescriptor.Kind memberKind(ProtoEnumConverter converter, ProtoBuf.MemberKind kind) {
        converter.getClass();
        // A null or unmapped kind returns DECLARATION, the same result as case 1.
        int caseIndex = kind != null ? ProtoEnumSwitchMappings.$EnumSwitchMapping$0[kind.ordinal()] : -1;
        if (caseIndex == 1) {
            return CallableMemberDescriptor.Kind.DECLARATION;
        }
        if (caseIndex == 2) {
            return CallableMemberDescriptor.Kind.FAKE_OVERRIDE;
        }
        if (caseIndex == 3) {
            return CallableMemberDescriptor.Kind.DELEGATION;
        }
        if (caseIndex != 4) {
            return CallableMemberDescriptor.Kind.DECLARATION;
        }
        return CallableMemberDescriptor.Kind.SYNTHESIZED;
    }
}
