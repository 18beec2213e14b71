package unnamed;

import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException;

public final class CafeErrorCompatConverter implements ValueConverter2 {
    public final ValueConverter2 delegate;

    public CafeErrorCompatConverter(ValueConverter2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object convert(Object value) {
        try {
            okhttp3.s body = (okhttp3.s) value;
            ValueConverter2 delegate = this.delegate;
            Object result;
            try {
                try {
                    result = Validation.validate(delegate != null ? delegate.convert(body) : null);
                } catch (Exception e) {
                    throw new CafeErrorCompatException(e, false);
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(body, e);
                }
            }
            CloseableKt.closeFinally(body, null);
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
