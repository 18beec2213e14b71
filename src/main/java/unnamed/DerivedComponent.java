/*
 * Empty subclass of BaseComponent that adds no members.
 */
package unnamed;

public class DerivedComponent extends BaseComponent {
}
