/*
 * An abstract AbstractItem subclass that adds no members of its own.
 */
package unnamed;

public abstract class ListItemBase extends AbstractItem {
}
