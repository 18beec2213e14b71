/*
 * Model element that exposes its name as an EntityName.
 */
package unnamed;

public interface NamedEntity extends ModelElement {
    EntityName getName();
}
