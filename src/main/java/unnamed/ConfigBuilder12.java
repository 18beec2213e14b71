/*
 * Abstract builder with chainable setters for a flag and a limit, followed by build.
 */
package unnamed;

public abstract class ConfigBuilder12 {
    public abstract ConfigBuilder12 setFlagEnabled(boolean enabled);

    public abstract BuiltConfig build();

    public abstract ConfigBuilder12 setLimit(int limit);
}
