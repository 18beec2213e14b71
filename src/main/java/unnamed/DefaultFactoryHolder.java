package unnamed;

public abstract class DefaultFactoryHolder {
    public static final int $stable = 0;
    public final NoArgFunction defaultFactory;

    public DefaultFactoryHolder(NoArgFunction defaultFactory, ConstructorMarker constructorMarker) {
        this.defaultFactory = defaultFactory;
    }

    public final NoArgFunction getDefaultFactory$ui() {
        return this.defaultFactory;
    }
}
