/*
 * Immutable value holding three nl2 references named javaClass, kotlinReadOnly and kotlinMutable,
 * with component accessors, equality, hashing and a text form all defined over those three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformMutabilityMapping {
    public final nl2 javaClass;
    public final nl2 kotlinMutable;
    public final nl2 kotlinReadOnly;

    public PlatformMutabilityMapping(nl2 javaClass, nl2 kotlinReadOnly, nl2 kotlinMutable) {
        // getClass on each argument throws NullPointerException for null, so no field can be null
        // and hashCode needs no null checks.
        javaClass.getClass();
        kotlinReadOnly.getClass();
        kotlinMutable.getClass();
        this.javaClass = javaClass;
        this.kotlinReadOnly = kotlinReadOnly;
        this.kotlinMutable = kotlinMutable;
    }

    /**
     * component1 to component3 follow the constructor's parameter order, not the order in which
     * the fields are declared.
     */
    public final nl2 component1() {
        return this.javaClass;
    }

    public final nl2 component2() {
        return this.kotlinReadOnly;
    }

    public final nl2 component3() {
        return this.kotlinMutable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformMutabilityMapping)) {
            return false;
        }
        PlatformMutabilityMapping platformMutabilityMapping = (PlatformMutabilityMapping) obj;
        // Two mappings are equal only when all three references compare equal pairwise.
        return Intrinsics.areEqual(this.javaClass, platformMutabilityMapping.javaClass) && Intrinsics.areEqual(this.kotlinReadOnly, platformMutabilityMapping.kotlinReadOnly) && Intrinsics.areEqual(this.kotlinMutable, platformMutabilityMapping.kotlinMutable);
    }

    public final nl2 getJavaClass() {
        return this.javaClass;
    }

    public final int hashCode() {
        // Computes (javaClass*31 + kotlinReadOnly)*31 + kotlinMutable; with hashes 1, 2 and 3 this
        // gives (31+2)*31+3 = 1026.
        return this.kotlinMutable.hashCode() + ((this.kotlinReadOnly.hashCode() + (this.javaClass.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "PlatformMutabilityMapping(javaClass=" + this.javaClass + ", kotlinReadOnly=" + this.kotlinReadOnly + ", kotlinMutable=" + this.kotlinMutable + ")";
    }
}
