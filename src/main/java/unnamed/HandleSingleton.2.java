package unnamed;

public final class HandleSingleton implements Handle2 {
    /**
     * Created once when the class loads; it has no state, so one shared instance is enough.
     */
    public static final HandleSingleton INSTANCE;

    static {
        INSTANCE = new HandleSingleton();
    }
}
