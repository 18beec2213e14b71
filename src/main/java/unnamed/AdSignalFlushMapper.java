/*
 * Pass-through mapper that returns its input unchanged, first flushing the held signal, but only
 * when the monitoring flag reads true at map time.
 */
package unnamed;

public final class AdSignalFlushMapper implements Mapper {
    public final AdSignal flusher;

    public AdSignalFlushMapper(AdSignal adSignal) {
        this.flusher = adSignal;
    }

    @Override
    public final Object map(Object obj) {
        if (((Boolean) AdFlags.monitoringV2Enabled.get()).booleanValue()) {
            this.flusher.flush();
            return obj;
        }
        return obj;
    }
}
