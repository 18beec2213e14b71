/*
 * A Function that checks its input with the context's checker; on failure it reports code 15003
 * and throws zzgmg, otherwise it returns TRUE.
 */
package unnamed;

import java.util.function.Function;

import com.google.android.gms.internal.ads.zzgmg;

public final class ValidationFunction implements Function {
    public final ValidationContext validator;

    public ValidationFunction(ValidationContext validationContext) {
        this.validator = validationContext;
    }

    @Override
    public final Object apply(Object obj) {
        ValidationInput input = (ValidationInput) obj;
        ValidationContext validationContext = this.validator;
        if (!validationContext.checker.isValid(input) || input == null) {
            validationContext.errorReporter.report(15003);
            // Because the function never returns false, callers learn of invalid input only
            // through this exception.
            throw new zzgmg(1);
        }
        return Boolean.TRUE;
    }
}
