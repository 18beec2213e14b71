/*
 * Provider whose get picks one of three executors from ExecutorHolder3 using two settings flags,
 * and returns it.
 */
package unnamed;

public final class SignalProviderFactory implements ObjectProvider {

    public static SignalProviderFactory getInstance() { return Holder.instance; }

    /**
     * The primary flag wins when both flags are set; with neither set, defaultExecutor is used.
     * checkNotNull makes an unset executor fail here instead of at the caller.
     */
    public static CloseableExecutorService resolveSignalSource() {
        CloseableExecutorService service = ExecutorHolder3.defaultExecutor;
        if (((Boolean) SettingsProvider.getInstance().getValue(AdSettings.PRIMARY_EXECUTOR_FLAG)).booleanValue()) {
            service = ExecutorHolder3.primaryExecutor;
        } else if (((Boolean) SettingsProvider.getInstance().getValue(AdSettings.SECONDARY_EXECUTOR_FLAG)).booleanValue()) {
            service = ExecutorHolder3.secondaryExecutor;
        }

        Checks.checkNotNull(service);
        return service;
    }

    @Override
    public final Object get() {
        return resolveSignalSource();
    }
}
