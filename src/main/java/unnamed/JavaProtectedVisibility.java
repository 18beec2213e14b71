/*
 * Visibility check that first rejects a null what or from with an IllegalArgumentException. A
 * declaration counts as visible when tp8.b holds for the declaration, unwrapped from any fake
 * override, and from. Otherwise the ordinary protected check decides, with the flag always passed
 * as false.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;

final public class JavaProtectedVisibility extends fh4 {
    public JavaProtectedVisibility(i5j visibility) {
        super(visibility);
    }

    /**
     * Index 1 names the from parameter in the message, and any other index names what.
     */
    public static void throwNullArgument(int i) {
        Object[] args = new Object[3];
        if (i != 1) {
            args[0] = "what";
        } else {
            args[0] = "from";
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/load/java/JavaDescriptorVisibilities$3";
        args[2] = "isVisible";
        throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args));
    }

    @Override
    public boolean isVisible(ege receiver, fa4 what, y94 from, boolean flag) {
        if (what == null) {
            throwNullArgument(0);
            throw null;
        } else if (from == null) {
            throwNullArgument(1);
            throw null;
        } else if (tp8.b(DescriptorUtils.unwrapFakeOverrideToAnyDeclaration(what), from)) {
            return true;
        } else {
            return bo4.PROTECTED.isVisible(receiver, what, from, false);
        }
    }
}
