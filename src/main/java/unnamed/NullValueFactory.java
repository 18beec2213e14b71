/*
 * ObjectProvider whose getValue always returns null; create returns a new instance on every call.
 */
package unnamed;

public final class NullValueFactory implements ObjectProvider {
    public static NullValueFactory create(ValueModule module) {
        return new NullValueFactory();
    }

    @Override // unnamed.ObjectProvider
    public final Object getValue() {
        return null;
    }
}
