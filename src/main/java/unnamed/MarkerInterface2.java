/*
 * Empty marker interface that declares no members for implementors.
 */
package unnamed;

public interface MarkerInterface2 {
}
