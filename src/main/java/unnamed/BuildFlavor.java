package unnamed;

/** @noinspection ConstantValue*/
public final class BuildFlavor {
    public static final int $stable = 0;
    public static final BuildFlavor INSTANCE = new BuildFlavor();

    /**
     * Each check compares fixed literals, so its result never changes at run time; in this build
     * all three return false.
     */
    public boolean isDevOrInhouse() {
        return aj8.areEqual("prod", "dev") ||
                aj8.areEqual("prod", "inhouse");
    }

    public boolean isSandboxOrInhouse() {
        return aj8.areEqual("prod", "inhouse") ||
                aj8.areEqual("prod", "sandbox");
    }

    public boolean isBeta() {
        return aj8.areEqual("prod", "beta");
    }
}
