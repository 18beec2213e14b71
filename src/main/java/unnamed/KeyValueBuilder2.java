/*
 * Abstract fluent builder: withKey and withValue return a builder, and build yields a ConfigBase.
 */
package unnamed;

public abstract class KeyValueBuilder2 {
    public abstract ConfigBase build();

    public abstract KeyValueBuilder2 withKey(String str);

    public abstract KeyValueBuilder2 withValue(String str);
}
