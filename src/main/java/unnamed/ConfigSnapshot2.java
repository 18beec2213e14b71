/*
 * Copies the builder's size limit once, so later builder changes don't reach it.
 */
package unnamed;

public final class ConfigSnapshot2 {
    public final int sizeLimit;

    public ConfigSnapshot2(ConfigBuilder configBuilder) {
        this.sizeLimit = configBuilder.sizeLimit;
    }
}
