/*
 * Failed-check result that, by verification mode, throws a prepared WindowStrictModeException,
 * logs the failure at debug level, or does nothing. The exception and its text (the message, then
 * " value: ", then the value) are built once in the constructor. require never evaluates its
 * condition.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.window.core.VerificationMode;
import androidx.window.core.WindowStrictModeException;

public final class StrictValidationResult extends VerificationComputer {
    public final Object value;
    public final String tag;
    public final String message;
    public final WindowLogger logger;
    public final VerificationMode verificationMode;
    public final WindowStrictModeException exception;

    public StrictValidationResult(Object value, String tag, String message, WindowLogger logger, VerificationMode mode) {
        super();
        value.getClass();
        tag.getClass();
        message.getClass();
        logger.getClass();
        mode.getClass();
        this.value = value;
        this.tag = tag;
        this.message = message;
        this.logger = logger;
        this.verificationMode = mode;
        WindowStrictModeException windowStrictModeException = new WindowStrictModeException(message + " value: " + value);
        StackTraceElement[] stackTrace = windowStrictModeException.getStackTrace();
        stackTrace.getClass();
        // The top two stack frames are dropped so the trace starts further up the calling chain; a
        // five-frame trace keeps its last three.
        windowStrictModeException.setStackTrace((StackTraceElement[]) ArraysJVM.drop(stackTrace, 2).toArray(new StackTraceElement[0]));
        this.exception = windowStrictModeException;
    }

    public final WindowStrictModeException getException() {
        return this.exception;
    }

    public final WindowLogger getLogger() {
        return this.logger;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getTag() {
        return this.tag;
    }

    public final Object getValue() {
        return this.value;
    }

    public final VerificationMode getVerificationMode() {
        return this.verificationMode;
    }

    @Override // unnamed.VerificationComputer
    public Object compute() {
        switch (this.verificationMode) {
            case STRICT:
                // sneakyThrow rethrows the stored exception without a throws clause; the throw
                // keyword here only marks the branch as ending.
                throw sneakyThrow(this.exception);
            case LOG:
                Object value = this.value;
                value.getClass();
                String message = this.message;
                message.getClass();
                ((LogcatLogger) this.logger).debug(this.tag, (message + " value: " + value));
                return null;
            case QUIET:
                return null;
            default:
                Logger3.noWhenBranchMatched();
                return null;
        }
    }

    @Override // unnamed.VerificationComputer
    public VerificationComputer require(String message, Function1 condition) {
        message.getClass();
        condition.getClass();
        return this;
    }

    // Throws the checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // With T erased the cast does nothing at runtime, and the original Throwable is thrown as
        // is.
        throw (T) thrown;
    }
}
