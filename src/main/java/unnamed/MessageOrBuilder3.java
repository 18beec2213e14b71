package unnamed;

/**
 * Narrows the return type of getDefaultInstanceForType from cxa to zwa and re-declares
 * isInitialized.
 */
public interface MessageOrBuilder3 extends cxa
{
    @Override
    zwa getDefaultInstanceForType();
    @Override
    boolean isInitialized();
}
