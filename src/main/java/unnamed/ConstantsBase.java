package unnamed;

public abstract class ConstantsBase
{
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Reading the field makes sure SharedConstants is initialized
        final int sharedValue = SharedConstants.VALUE;
    }
}
