/*
 * Holds one AdService, created when this class is first initialized and shared by every caller.
 */
package unnamed;

public abstract class ServiceHolder {
    public static final AdService SERVICE = new AdService();
}
