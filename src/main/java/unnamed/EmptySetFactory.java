/*
 * Provider that returns a new EventSink2 on each get, with a shared instance.
 */
package unnamed;

public final class EmptySetFactory implements ObjectProvider {

    @Override
    public final Object get() {
        return new EventSink2();
    }

    public static EmptySetFactory getInstance() {
        return DefaultHolder5.DEFAULT;
    }
}
