/*
 * Holds one DefaultSpecImpl built once when the class loads. Every call to getDefault returns that
 * same instance.
 */
package unnamed;

public final class DefaultHolder4 {

    public static final DefaultHolder4 INSTANCE = new DefaultHolder4();
    public static final DefaultSpecImpl defaultValue = new DefaultSpecImpl(0, 0, 3, null);

    public final DefaultSpec getDefault() {
        return defaultValue;
    }
}
