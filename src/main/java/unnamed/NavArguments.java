/*
 * Static forwarder to NavArgumentBuilders.navArgument that returns the entry built for the given
 * name and builder lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class NavArguments {

    public static final NavArgumentEntry navArgument(String name, Function1 builder) {
        return NavArgumentBuilders.navArgument(name, builder);
    }
}
