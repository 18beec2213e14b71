/*
 * Builds a named navigation argument: it runs the caller's block on a fresh ArgumentBuilder, then
 * pairs the built spec with the name.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class NavArgumentKt {
    public static final NamedArgument navArgument(String name, Function1 builder) {
        ArgumentBuilder builder2 = new ArgumentBuilder();
        builder.invoke(builder2);
        ArgumentSpec argument = builder2.build();
        return new NamedArgument(name, argument);
    }
}
