/*
 * A single shared instance whose only behavior is printing itself as ML_DSA_65.
 */
package unnamed;

public final class MlDsa65Type {
	public static final MlDsa65Type INSTANCE;

	@Override
	public final String toString() {
		return "ML_DSA_65";
	}

	static {
		MlDsa65Type instance = new MlDsa65Type();
		INSTANCE = instance;
	}
}
