/*
 * A single-method contract that maps an owner, type attributes and two type transforms to a
 * ResolvedType.
 */
package unnamed;

public interface TypeResolver {
    ResolvedType resolve(TypeOwner owner, TypeAttributes typeAttr, TypeTransform erasure, TypeTransform defProjection);
}
