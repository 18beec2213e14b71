/*
 * Stateless shared visitor that calls onSecondSignal on each ListenerCallbacks it is given; any
 * other type fails the cast.
 */
package unnamed;

public final class DisposeVisitor implements Callback7 {

    public static final DisposeVisitor INSTANCE = new DisposeVisitor();

    @Override
    public final void accept(Object obj) {
        ((ListenerCallbacks) obj).onSecondSignal();
    }
}
