/*
 * Holds one shared HostCompanion, created once when the class loads.
 */
package unnamed;

public abstract class CompanionHost {
    public static final HostCompanion Companion = new HostCompanion(null);
}
