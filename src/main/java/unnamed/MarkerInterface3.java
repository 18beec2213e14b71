/*
 * Marker type adding no members to TypeSystemContext2.
 */
package unnamed;

public interface MarkerInterface3 extends TypeSystemContext2 {
}
