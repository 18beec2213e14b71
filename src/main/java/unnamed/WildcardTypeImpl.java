/*
 * Reflective WildcardType built from arrays of upper and lower bounds and reduced to one upper
 * bound and at most one lower bound. The constructor needs exactly one upper bound and zero or one
 * lower bound. With a lower bound, the upper bound must be Object, which gives "? super T".
 * Otherwise it gives "? extends T", or "?" when the bound is Object. Equality and text use
 * EntryElements helpers.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type[] typeArr, Type[] typeArr2) {
        // Rejects more than one lower bound. The throw null that follows ends the constructor even
        // if throwIllegalArgument returns.
        if (typeArr2.length > 1) {
            ModeDispatcher.throwIllegalArgument();
            throw null;
        }
        if (typeArr.length != 1) {
            ModeDispatcher.throwIllegalArgument();
            throw null;
        }
        if (typeArr2.length == 1) {
            typeArr2[0].getClass();
            // Rejects a null or primitive lower bound, such as int.class.
            EntryElements.checkNotPrimitive(typeArr2[0]);
            if (typeArr[0] != Object.class) {
                ModeDispatcher.throwIllegalArgument();
                throw null;
            }
            this.lowerBound = typeArr2[0];
            this.upperBound = Object.class;
            return;
        }
        // The upper-bound-only case applies the same null and primitive checks to the single upper
        // bound.
        typeArr[0].getClass();
        EntryElements.checkNotPrimitive(typeArr[0]);
        this.lowerBound = null;
        this.upperBound = typeArr[0];
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof WildcardType) && EntryElements.typeEquals(this, (WildcardType) obj);
    }

    @Override // java.lang.reflect.WildcardType
    public Type[] getLowerBounds() {
        Type type = this.lowerBound;
        // Returns a new one-element array when a lower bound exists, and otherwise the shared
        // EMPTY_TYPE_ARRAY.
        return type != null ? new Type[]{type} : EntryElements.EMPTY_TYPE_ARRAY;
    }

    @Override // java.lang.reflect.WildcardType
    public Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    public int hashCode() {
        Type type = this.lowerBound;
        // A missing lower bound contributes 1, so "?" hashes to 1 ^ (Object.class.hashCode() +
        // 31).
        return (type != null ? type.hashCode() + 31 : 1) ^ (this.upperBound.hashCode() + 31);
    }

    public String toString() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + EntryElements.typeToString(type);
        }
        Type type2 = this.upperBound;
        if (type2 == Object.class) {
            return "?";
        }
        return "? extends " + EntryElements.typeToString(type2);
    }
}
