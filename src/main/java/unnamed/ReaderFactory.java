/*
 * Shared function that wraps key parameters in a FipsHmacChecker; parameters that are not
 * HmacKeyParams throw ClassCastException.
 */
package unnamed;

public final class ReaderFactory implements GeneralSecurityFunction {
    public static final ReaderFactory INSTANCE = new ReaderFactory();

    @Override
    public final Object apply(KeyParams2 keyParams2) {
        return new FipsHmacChecker((HmacKeyParams) keyParams2);
    }
}
