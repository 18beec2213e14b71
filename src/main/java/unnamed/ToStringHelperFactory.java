/*
 * Static helpers: firstNonNull picks the first non-null argument, logging and returning null when
 * both are null, and the toStringHelper overloads create a ToStringHelper named by a class's
 * simple name.
 */
package unnamed;

public abstract class ToStringHelperFactory {
	public static <T> T firstNonNull(T first, T second) {
		if (first != null) {
			return first;
		} else if (second != null) {
			return second;
		} else {
			Logger4.log("Both parameters are null");
			return null;
		}
	}

	public static ToStringHelper toStringHelper(String className) {
		return new ToStringHelper(className);
	}

	public static ToStringHelper toStringHelper(Object self) {
		return toStringHelper(self.getClass().getSimpleName());
	}

	public static ToStringHelper toStringHelper(Class<?> clazz) {
		return toStringHelper(clazz.getSimpleName());
	}
}
