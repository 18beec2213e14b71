/*
 * Lookup contract for fields, record components and methods by ClassId, plus the ClassId sets
 * naming each member kind.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface MemberNameScope {
    PropertyDescriptorLike findFieldByName(ClassId classId);

    RecordComponentDescriptor findRecordComponentByName(ClassId classId);

    Collection<MethodDescriptor> findMethodsByName(ClassId name);

    Set<ClassId> getFieldNames();

    Set<ClassId> getMethodNames();

    Set<ClassId> getRecordComponentNames();
}
