/*
 * Provides a Clock3 taken on each get() from ConfigHolder3.Companion.timeProvider(), passed
 * through checkNotNullFromProvides; create() returns the holder's shared factory.
 */
package unnamed;

public final class TimeProviderFactory implements Provider2 {
    @Override
    public Clock3 get() {
        return timeProvider();
    }

    public static TimeProviderFactory create() {
        return TimeProviderFactoryHolder.instance;
    }

    public static Clock3 timeProvider() {
        return PolicyFileParser.checkNotNullFromProvides(ConfigHolder3.Companion.timeProvider());
    }
}
