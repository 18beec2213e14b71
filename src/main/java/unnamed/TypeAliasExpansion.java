/*
 * Immutable pair of an expanded type and a refined type constructor, stored exactly as passed to
 * the constructor, with no null checks, and exposed through getters.
 */
package unnamed;

/**
 * 这个类用于表示类型别名扩展的结果。
 */
public final class TypeAliasExpansion {
    /** 扩展后的类型 */
    public final ValueProvider2 expandedType;
    /** 精化后的类型构造器 */
    public final TypeSystemContext2 refinedConstructor;

    public TypeAliasExpansion(ValueProvider2 expandedType, TypeSystemContext2 refinedConstructor) {
        this.expandedType = expandedType;
        this.refinedConstructor = refinedConstructor;
    }

    public final ValueProvider2 getExpandedType() {
        return expandedType;
    }

    public final TypeSystemContext2 getRefinedConstructor() {
        return refinedConstructor;
    }
}
