/*
 * Ignores its argument and drives the ad signal host through a pause. It starts signals only when
 * config.enabled is set, then always resets them and calls onPause. It returns
 * provider.getConfig().
 */
package unnamed;

public final class PauseHandler implements ApplyFunction {
    public final AdSignalsHost host;
    public final AdConfig config;
    public final ComponentProvider4 provider;

    public PauseHandler(AdSignalsHost adSignalsHost, AdConfig adConfig, ComponentProvider4 componentProvider4) {
        this.host = adSignalsHost;
        this.config = adConfig;
        this.provider = componentProvider4;
    }

    @Override
    public final Object apply(Object p1) {
        if (this.config.enabled) {
            this.host.startSignals();
        }
        this.host.resetSignals();
        this.host.onPause();
        return this.provider.getConfig();
    }
}
