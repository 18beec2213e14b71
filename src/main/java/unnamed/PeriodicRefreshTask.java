/*
 * Runnable that asks an ad item to refresh through zze when the queue is not destroyed, the item's
 * active count is 0 and canRefresh holds. It then schedules the next run.
 */
package unnamed;

public final class PeriodicRefreshTask implements Runnable {
    public final AdRequestQueue state;
    public final AdItem target;

    public PeriodicRefreshTask(AdRequestQueue state, AdItem target) {
        this.state = state;
        this.target = target;
    }

    @Override
    public final void run() {
        AdRequestQueue state = this.state;
        if (!state.destroyed.get()) {
            AdItem item = this.target;
            if (item.getActiveCount() == 0 && item.canRefresh()) {
                item.zze();
            }
        }
        // Rescheduling happens on every run, even when the queue is destroyed or the refresh was
        // skipped. The delay is read from the zzad setting each time.
        AdRequestQueue queue = this.state;
        AdSetting refreshSetting = AdSettings.zzad;
        queue.scheduleRefresh((Long) SettingsProvider.zzc().zzd(refreshSetting));
    }
}
