package unnamed;

public class NoOpLogger implements Logger7 {
    // Universal no-op: every method returns itself (for fluent chains)
    // and every log method is an empty stub.
    @Override
    public final Logger7 withContext(String key, String value, int lineNumber, String tag) {
        return this;
    }

    @Override
    public final Logger7 withThrowable(Throwable cause) {
        return this;
    }

    /**
     * Template and args are ignored, so nothing is ever formatted and null arguments cause no
     * error.
     */
    @Override
    public final void logFormatted(String template, Object[] args) {
        // no-op
    }
}
