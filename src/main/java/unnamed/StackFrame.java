/*
 * Mutable stack-frame record of name, source file and line number, where null and -1 mean unknown.
 * reset restores those values so an instance can be reused, and equals, hashCode and toString
 * cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StackFrame {
    public String name;
    public int lineNumber;
    public String sourceFile;

    /**
     * Defaulting constructor: bits 1, 2 and 4 of i2 replace the name, source file and line number
     * with null, null and -1, so i2 = 6 keeps only the name.
     */
    public StackFrame(String str, String str2, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? null : str, (i2 & 2) != 0 ? null : str2, (i2 & 4) != 0 ? -1 : i);
    }

    public StackFrame(String str, String str2, int i) {
        this.name = str;
        this.sourceFile = str2;
        this.lineNumber = i;
    }

    public StackFrame() {
        this(null, null, -1);
    }

    public final void reset() {
        this.name = null;
        this.sourceFile = null;
        this.lineNumber = -1;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        StackFrame stackFrame = obj instanceof StackFrame ? (StackFrame) obj : null;
        if (stackFrame == null) {
            return false;
        }
        if (this.lineNumber != stackFrame.lineNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, stackFrame.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.sourceFile, stackFrame.sourceFile);
    }

    public int hashCode() {
        // Combines as (line*31 + hash(name))*31 + hash(sourceFile), with null fields hashing to 0.
        int iHashCode = this.lineNumber * 31;
        String str = this.name;
        int iHashCode2 = (iHashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.sourceFile;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        String str = this.name;
        String str2 = this.sourceFile;
        int i = this.lineNumber;
        // Produces, for example, Frame(name=f, sourceFile=A.java, lineNumber=3).
        StringBuilder sbT = StringBuilderStarter.start("Frame(name=", str, ", sourceFile=", str2, ", lineNumber=");
        return StringBuilderFinisher.appendAndBuild(i, ")", sbT);
    }
}
