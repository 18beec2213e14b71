/*
 * Holds one shared SingletonPrimitiveFactory, built when this class first initializes.
 */
package unnamed;

public abstract class EngineHolder {
    public static final SingletonPrimitiveFactory instance = new SingletonPrimitiveFactory();
}
