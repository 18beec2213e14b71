/*
 * Fallback for a failed signal future: when the optional-signal-timeout logging setting is on, it
 * logs the error with a tag naming the signal type. In every case it then returns the ResultFuture
 * the library call builds from null.
 */
package unnamed;

public final class TimeoutFallbackHandler implements Converter {
    public final TimeoutWrappedFuture wrappedFuture;

    public TimeoutFallbackHandler(TimeoutWrappedFuture timeoutWrappedFuture) {
        this.wrappedFuture = timeoutWrappedFuture;
    }

    @Override
    public final ResultFuture convert(Object obj) {
        Throwable error = (Throwable) obj;
        if (((Boolean) ConfigManager.getInstance().getValue(AdSettings.OPTIONAL_SIGNAL_TIMEOUT_LOGGING)).booleanValue()) {
            AppConfig2 clock = ServiceLocator.getClock();
            TimeoutWrappedFuture timeoutWrappedFuture = this.wrappedFuture;
            int signalType = timeoutWrappedFuture.delegate.getSignalType();
            // Capacity is the digit count plus 22, the prefix length; signal type 7 gives a
            // 23-character tag.
            StringBuilder sb = new StringBuilder(String.valueOf(signalType).length() + 22);
            sb.append("OptionalSignalTimeout:");
            sb.append(signalType);
            clock.logException(error, sb.toString());
        }
        return com.google.android.gms.internal.ads.n1.zza(null);
    }
}
