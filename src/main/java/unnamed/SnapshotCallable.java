package unnamed;

import java.util.concurrent.Callable;

/**
 * When called, combines the source's test-mode settings with the scheduler's current snapshot into
 * a new SnapshotResult. Every value is read at call time, not at construction.
 */
public final class SnapshotCallable implements Callable {

    public final SnapshotSource source;

    public SnapshotCallable(final SnapshotSource source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        final TestModeSettings settings = source.settings;
        return new SnapshotResult(settings.getMode(), settings.getCount(), ServiceLocator.getScheduler().getSnapshot(),
                settings.getLabel(), settings.getExtras());
    }
}
