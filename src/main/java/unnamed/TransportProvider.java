package unnamed;

/**
 * Interface that provides access to particular transport implementation.
 */
public interface TransportProvider {

    /**
     * Provides transport for specified interface.
     */
    @Deprecated
    <T> Transport getTransport(String name, Class<T> interfaceClass, Transformer2 argumentGenerator);

    /**
     * Provides transport for specified interface.
     */
    <T> Transport getTransport(String name, Class<T> interfaceClass, Encoding encoding, Transformer2 argumentGenerator);
}
