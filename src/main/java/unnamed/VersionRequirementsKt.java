/*
 * Version checks: 1.4 or any higher major version passes, e.g. 1.3 fails while 1.4 and 2.0 pass.
 * The requirement-table check applies the same test.
 */
package unnamed;

public abstract class VersionRequirementsKt {
    public static final boolean isKotlin1Dot4OrLater(Version version) {
        version.getClass();
        return version.getMajor() == 1 && version.getMinor() >= 4 || version.getMajor() > 1;
    }
    public static final boolean isVersionRequirementTableWrittenCorrectly(Version version) {
        version.getClass();
        return isKotlin1Dot4OrLater(version);
    }
}
