/*
 * Represents a member as a name string plus a descriptor string in two forms that differ only in
 * how asString joins them: one puts a colon between the two, the other concatenates them directly.
 * toString always returns asString, and each subclass defines equality and hashing over both
 * strings together.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MemberSignature {

    public MemberSignature(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public abstract String asString();

    public abstract String getDesc();

    public abstract String getName();

    @Override
    public final String toString() {
        return asString();
    }

    /**
     * Its component1 and component2 methods let callers destructure it into name and descriptor.
     */
    public static final class ColonSignature extends MemberSignature {
        public final String name;
        public final String desc;

        public ColonSignature(String name, String desc) {
            super(null);
            this.name = name;
            this.desc = desc;
        }

        public final String component1() {
            return getName();
        }

        public final String component2() {
            return getDesc();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ColonSignature)) {
                return false;
            }
            ColonSignature colonSignature = (ColonSignature) obj;
            return Intrinsics.areEqual(getName(), colonSignature.getName()) && Intrinsics.areEqual(getDesc(), colonSignature.getDesc());
        }

        @Override
        public String getDesc() {
            return this.desc;
        }

        @Override
        public String getName() {
            return this.name;
        }

        /**
         * The hash is 31 times the name's hash plus the descriptor's hash, consistent with equals,
         * which compares both fields.
         */
        public int hashCode() {
            return getDesc().hashCode() + (getName().hashCode() * 31);
        }

        @Override
        public String asString() {
            // For name "foo" and descriptor "()V" this yields "foo:()V".
            return getName() + ":" + getDesc();
        }
    }

    public static final class ConcatSignature extends MemberSignature {
        public final String name;
        public final String desc;

        public ConcatSignature(String name, String desc) {
            super(null);
            this.name = name;
            this.desc = desc;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConcatSignature)) {
                return false;
            }
            ConcatSignature concatSignature = (ConcatSignature) obj;
            return Intrinsics.areEqual(getName(), concatSignature.getName()) && Intrinsics.areEqual(getDesc(), concatSignature.getDesc());
        }

        @Override
        public String getDesc() {
            return this.desc;
        }

        @Override
        public String getName() {
            return this.name;
        }

        public int hashCode() {
            return getDesc().hashCode() + (getName().hashCode() * 31);
        }

        @Override
        public String asString() {
            // With no separator, name "<init>" and descriptor "()V" give "<init>()V"; an instance
            // of the other subclass holding the same strings is still unequal, since equals
            // requires a ConcatSignature.
            return getName() + getDesc();
        }
    }
}
