/*
 * NamedProvider whose getName always returns null, so callers must handle a missing name.
 */
package unnamed;

public final class NullNameProvider implements NamedProvider {
    @Override
    public String getName() {
        return null;
    }
}
