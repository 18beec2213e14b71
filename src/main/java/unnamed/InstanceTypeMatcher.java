/*
 * Predicate that passes objects which are instances of the given class, subclasses included; null
 * never passes.
 */
package unnamed;

public final class InstanceTypeMatcher implements Predicate2 {

	public final Class type;

	public InstanceTypeMatcher(Class type) {
		this.type = type;
	}

	@Override
	public boolean test(Object cmp) {
		return this.type.isInstance(cmp);
	}
}
