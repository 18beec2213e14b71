/*
 * Extends Declaration with one accessor that returns a list of TypeParameterInfo.
 */
package unnamed;

import java.util.List;

public interface MemberDescriptor2 extends Declaration {

    List<TypeParameterInfo> getTypeParameters();
}
