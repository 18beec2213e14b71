/*
 * Singleton of build-flavor checks, each comparing the fixed flavor string "prod" against one
 * named flavor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** @noinspection ConstantValue*/
public final class BuildFlavor {
    public static final int $stable = 0;
    public static final BuildFlavor INSTANCE = new BuildFlavor();

    public boolean isDevOrInhouse() {
        // Both sides are literals, so with "prod" fixed this returns false, as do the sandbox and
        // beta checks.
        return Intrinsics.areEqual("prod", "dev") ||
                Intrinsics.areEqual("prod", "inhouse");
    }

    public boolean isSandboxOrInhouse() {
        return Intrinsics.areEqual("prod", "inhouse") ||
                Intrinsics.areEqual("prod", "sandbox");
    }

    public boolean isBeta() {
        return Intrinsics.areEqual("prod", "beta");
    }
}
