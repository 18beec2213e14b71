/*
 * getInstance returns one shared factory from EngineHolder; each newInstance call builds a fresh
 * AdConfigCache.
 */
package unnamed;

public final class SingletonPrimitiveFactory implements ObjectProvider {
    public static SingletonPrimitiveFactory getInstance() {
        return EngineHolder.instance;
    }

    @Override // unnamed.ObjectProvider
    public final Object newInstance() {
        return new AdConfigCache();
    }
}
