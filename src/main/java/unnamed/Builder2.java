/*
 * Abstract builder: its setters return the builder for chaining, and build yields a ConfigOptions.
 */
package unnamed;

public abstract class Builder2 {
    public abstract Builder2 setAutoRefresh(boolean autoRefresh);
    public abstract Builder2 setLimit(int limit);
    public abstract ConfigOptions build();
}
