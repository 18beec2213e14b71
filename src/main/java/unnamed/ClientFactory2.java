/*
 * Abstract factory with five creation methods; createSession and createStream both take an
 * AdLoadRequest and ClientOptions plus one extra input.
 */
package unnamed;

public abstract class ClientFactory2 {
	public abstract ClientConfig createConfig();

	public abstract AdErrorForwarder createCodec();

	public abstract AdCallback5 createLogger();

	public abstract ConfigProvider createSession(AdLoadRequest request, ClientOptions options, ResultPayload payload);

	public abstract PlatformBase createStream(AdLoadRequest request, ClientOptions options, LbmSource source);
}
