/*
 * Holds one SharedState instance, created at class initialization and shared by all users of this
 * field.
 */
package unnamed;

public abstract class SharedStateHolder {

    public static final SharedState INSTANCE = new SharedState();
}
