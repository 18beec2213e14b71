/*
 * Final subclass that only passes the initializer on to InitializerHolder.
 */
package unnamed;

public final class InitializerWrapper extends InitializerHolder {
    public InitializerWrapper(Initializer initializer) {
        super(initializer);
    }
}
