/*
 * Reports two independent boolean states of an implementer: availability and enablement.
 */
package unnamed;

public interface StatusFlags {
    boolean isAvailable();

    boolean isEnabled();
}
