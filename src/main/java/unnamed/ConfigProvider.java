/*
 * Subclasses must supply four holders: config, session, stats and resources.
 */
package unnamed;

public abstract class ConfigProvider extends ComponentProvider {
    public abstract ConfigHolder getConfig();

    public abstract SessionHolder getSession();

    public abstract StatsHolder getStats();

    public abstract ResourceHolder getResources();
}
