package unnamed;

public abstract class FeatureFlags3 {
    public static boolean provide() {
        return true;
    }
}
