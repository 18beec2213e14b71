/*
 * Read-only view of two boolean states: enabled and locked.
 */
package unnamed;

public interface FlagHolder4 {

    boolean isEnabled();

    boolean isLocked();

}
