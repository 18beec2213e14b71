/*
 * Supplies a container color: invoke reads a float from colorProvider, passes it to the theme
 * colors' containerColor function, and boxes the packed long result as a ComposeColor.
 */
package unnamed;

public final class ContainerColorSupplier implements Invokable {

    public final Invokable colorProvider;

    public final ComponentTheme theme;

    public ContainerColorSupplier(ComponentTheme theme, Invokable colorProvider) {
        this.theme = theme;
        this.colorProvider = colorProvider;
    }

    @Override
    public Object invoke() {
        return ComposeColor.box_impl(invoke_0d7_KjU());
    }

    public final long invoke_0d7_KjU() {
        // colorProvider must return a Number, or this cast fails.
        return theme.getColors().containerColor_vNxB06k$material3(((Number) colorProvider.invoke()).floatValue());
    }
}
