package unnamed;

public abstract class AlwaysEnabledProvider {
    public static boolean provide() {
        return true;
    }
}
