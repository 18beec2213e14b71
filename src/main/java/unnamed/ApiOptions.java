/*
 * Exposes one shared ClientOptions constant for callers that pass no client options.
 */
package unnamed;

public interface ApiOptions {

    ClientOptions NO_OPTIONS = new ClientOptions();
}
