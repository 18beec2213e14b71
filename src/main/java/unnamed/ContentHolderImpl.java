package unnamed;

import kotlin.jvm.functions.Function0;

public final class ContentHolderImpl extends DefaultFactoryHolder {
    public static final int $stable = 0;

    public ContentHolderImpl(Function0 factory) {
        super(factory, null);
    }
}
