/*
 * Computes one static flag at class load by comparing reflection on this class's type parameters
 * with a helper's result.
 */
package unnamed;

public abstract class TypeParameterCheck {
    public static final boolean typeParamsMatch = !TypeParameterCheck.class.getTypeParameters()[0]
            .equals(com.google.common.reflect.d.d(TypeParameterCheck.class, ""));
}
