/*
 * Pairs a ClassId with an array nesting depth as an immutable value. equals and hashCode use both
 * fields, and toString wraps the class in one kotlin/Array<...> layer per level.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ArrayClassId {
    public final int arrayNestedness;
    public final ClassId classId;

    public ArrayClassId(ClassId classId, int i) {
        // Dereferences classId so a null argument fails at once with NullPointerException. The
        // depth is stored unchecked, and zero or a negative depth prints the bare class.
        classId.getClass();
        this.classId = classId;
        this.arrayNestedness = i;
    }

    public final ClassId component1() {
        return this.classId;
    }

    public final int component2() {
        return this.arrayNestedness;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArrayClassId)) {
            return false;
        }
        ArrayClassId arrayClassId = (ArrayClassId) obj;
        return Intrinsics.areEqual(this.classId, arrayClassId.classId) && this.arrayNestedness == arrayClassId.arrayNestedness;
    }

    public final int getArrayNestedness() {
        return this.arrayNestedness;
    }

    public final ClassId getClassId() {
        return this.classId;
    }

    @Override
    public int hashCode() {
        // Computes the class hash times 31 plus the depth, so it agrees with equals.
        return Integer.hashCode(this.arrayNestedness) + (this.classId.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        // Opens one wrapper per level before the class and closes the same count after. With depth
        // 2 and class X the result is kotlin/Array<kotlin/Array<X>>.
        for (int i2 = 0; i2 < this.arrayNestedness; i2++) {
            sb.append("kotlin/Array<");
        }
        sb.append(this.classId);
        while (i < this.arrayNestedness) {
            sb.append(">");
            i++;
        }
        return sb.toString();
    }
}
