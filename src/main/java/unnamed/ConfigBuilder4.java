/*
 * Fluent setter object that writes request, settings, event-payload and data-source modules
 * straight into the fields of one AdProvider2. Each call overwrites the previous value and returns
 * the same builder for chaining.
 */
package unnamed;

public final class ConfigBuilder4 {
    /**
     * The object being configured; it is shared, not copied, so changes show up immediately.
     */
    public final AdProvider2 target;

    public ConfigBuilder4(AdProvider2 adProvider2) {
        this.target = adProvider2;
    }

    public final ConfigBuilder4 withRequestModule(RequestModule value) {
        this.target.requestModule = value;
        return this;
    }

    public final ConfigBuilder4 withSettingsModule(SettingsModule value) {
        this.target.settingsModule = value;
        return this;
    }

    public final ConfigBuilder4 withEventPayload(EventPayload value) {
        this.target.eventPayload = value;
        return this;
    }

    public final ConfigBuilder4 withDataSourceModule(DataSourceModule value) {
        this.target.dataSourceModule = value;
        return this;
    }
}
