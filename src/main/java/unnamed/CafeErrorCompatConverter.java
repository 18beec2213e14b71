/*
 * Wraps a Retrofit converter so the delegate converts the response body, the result is passed
 * through Validation.validate, and the body is closed whether conversion succeeds or fails.
 */
package unnamed;

import kotlin.io.CloseableKt;
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException;
import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class CafeErrorCompatConverter implements Converter {
    public final Converter delegate;

    public CafeErrorCompatConverter(Converter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object convert(Object value) {
        try {
            ResponseBody body = (ResponseBody) value;
            Converter delegate = this.delegate;
            Object result;
            try {
                try {
                    // With no delegate, validate receives null.
                    result = Validation.validate(delegate != null ? delegate.convert(body) : null);
                } catch (Exception e) {
                    // An Exception from the delegate or from validation is rethrown wrapped in
                    // CafeErrorCompatException with false as its flag, while Errors pass through
                    // unwrapped.
                    throw new CafeErrorCompatException(e, false);
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // closeFinally closes the body and adds any failure from closing as a
                    // suppressed exception on e.
                    CloseableKt.closeFinally(body, e);
                }
            }
            CloseableKt.closeFinally(body, null);
            return result;
        } catch (Throwable undeclared) {
            // Checked throwables escape here without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
