/*
 * Plain holder for a major number, a minor number and a label, all set once in the constructor.
 */
package unnamed;

public final class VersionInfo3 {
    public final int major;
    public final int minor;
    public final String label;

    public VersionInfo3(int major, int minor, String label) {
        this.major = major;
        this.minor = minor;
        this.label = label;
    }
}
