/*
 * Abstract region value that can be combined through add or intersect and exposes a RegionKey.
 */
package unnamed;

public abstract class Region2 {
    public abstract Region2 add(Region2 region2);

    public abstract RegionKey getKey();

    public abstract Region2 intersect(Region2 region2);
}
