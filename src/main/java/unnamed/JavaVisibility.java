/*
 * Checks visibility by rejecting a null what or from argument and then passing both to a
 * class-based visibility check; the receiver and the compilation flag play no part in the answer.
 */
package unnamed;

/** Java visibility whose check is delegated to {@link VisibilityChecks}. */
public final class JavaVisibility extends DelegatedVisibility {

    /**
     * Index 1 names the from parameter and any other index names what; this method always throws,
     * so the throw null after each call is never reached.
     */
    public static void reportNull(int index) {
        Object[] args = new Object[3];
        if (index != 1) {
            args[0] = "what";
        } else {
            args[0] = "from";
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/load/java/JavaDescriptorVisibilities$1";
        args[2] = "isVisible";
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(message);
    }

    @Override
    public boolean isVisible(
            DescriptorVisibilityContext receiver,
            ClassDescriptorContext what,
            DeclarationDescriptor from,
            boolean isOtherCompilation) {
        if (what == null) {
            reportNull(0);
            throw null;
        }

        if (from == null) {
            reportNull(1);
            throw null;
        }

        return VisibilityChecks.isVisibleInClass(what, from);
    }

    public JavaVisibility(VisibilityInfo visibility) {
        super(visibility);
    }
}
