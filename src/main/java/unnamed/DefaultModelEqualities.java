/*
 * Holds one ImageRequestEquality, created when the class loads, and hands that same instance to
 * every caller of the getter.
 */
package unnamed;

public abstract class DefaultModelEqualities {

	public static final Equivalence getDefaultModelEqualityDelegate() {
		return defaultModelEqualityDelegate;
	}

	public static final ImageRequestEquality defaultModelEqualityDelegate;

	static {
		defaultModelEqualityDelegate = new ImageRequestEquality();
	}
}
