package unnamed;

public abstract class SharedDefaults extends BaseDefaults {
    /**
     * One shared factory for every user of this class.
     */
    public static final NullAdapterFactory defaults = new NullAdapterFactory();
}
