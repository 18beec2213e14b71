/*
 * Abstract source of a label and a tag. createDefault returns a new KeyValueBuilder typed as
 * KeyValueBuilder2.
 */
package unnamed;

public abstract class ConfigBase {
    public abstract String getLabel();

    public abstract String getTag();

    public static KeyValueBuilder2 createDefault() {
        return new KeyValueBuilder();
    }
}
