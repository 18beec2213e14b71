/*
 * Holds a three-part version number and formats it as major.minor.micro.
 */
package unnamed;

import java.util.Locale;

public class VersionInfo2 {
    public final int major;
    public final int minor;
    public final int micro;

    /**
     * Parameters come in major, minor, micro order, and there are no range checks, so negative
     * parts are kept as given.
     */
    public VersionInfo2(int i, int i2, int i3) {
        this.major = i;
        this.minor = i2;
        this.micro = i3;
    }

    public int getMajorVersion() {
        return this.major;
    }

    public int getMicroVersion() {
        return this.micro;
    }

    public int getMinorVersion() {
        return this.minor;
    }

    @Override // java.lang.Object
    public String toString() {
        Locale locale = Locale.US;
        // Plain concatenation, so parts 1, 12 and 0 give "1.12.0".
        return this.major + "." + this.minor + "." + this.micro;
    }
}
