/*
 * Lookup contract for anchors at float positions: nearest anchor, membership, position, count and
 * range.
 */
package unnamed;

public interface AnchorSet {
    Object closestAnchor(float f);

    Object closestAnchor(float position, boolean searchUpward);

    int getSize();

    boolean hasAnchorFor(Object anchor);

    float maxAnchor();

    float minAnchor();

    float positionOf(Object anchor);
}
