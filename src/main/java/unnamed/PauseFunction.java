/*
 * Pauses an ad host when applied. The argument is ignored, cleanUp runs first only if the config
 * asks for it, then prepareForPause and onPause run in that order, and the provider's renderer is
 * returned.
 */
package unnamed;

public final class PauseFunction implements ResultFunction {

	public final AdSignalsHost target;

	public final AdConfig config;

	public final AdComponentProvider provider;

	public PauseFunction(AdSignalsHost target, AdConfig config, AdComponentProvider provider) {
		this.target = target;
		this.config = config;
		this.provider = provider;
	}

	@Override
	public final Object apply(Object ignore) {
		boolean flag = this.config.cleanupBeforePause;
		AdSignalsHost ownerHost = this.target;
		if (flag) {
			ownerHost.cleanUp();
		}

		ownerHost.prepareForPause();
		ownerHost.onPause();
		return this.provider.getRenderer();
	}
}
