package unnamed;

public final class ContentHolderImpl extends DefaultFactoryHolder {
    public static final int $stable = 0;

    public ContentHolderImpl(vt6 factory) {
        super(factory, null);
    }
}
