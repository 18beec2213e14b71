/*
 * Empty interface that declares no members, usable as a type tag.
 */
package unnamed;

public interface Marker9 {
}
