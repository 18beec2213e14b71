/*
 * get() builds a new TimingCounter on each call, and getInstance returns the shared
 * SingletonHolder3.INSTANCE provider.
 */
package unnamed;

public final class TimingCounterProvider implements ObjectProvider {

    @Override
    public final Object get() {
        return new TimingCounter();
    }

    public static TimingCounterProvider getInstance() {
        return SingletonHolder3.INSTANCE;
    }
}
