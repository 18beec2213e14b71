/*
 * Two-case result type: a success holding any value, or an error holding a Throwable. Each case is
 * a nested final subclass that passes null for the base constructor's marker argument.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ActionResult {
    public static final int $stable = 8;

    public ActionResult(DefaultConstructorMarker marker) {
    }

    public static final class SuccessResult extends ActionResult {
        public static final int $stable = 0;
        /**
         * Not checked, so a success may hold null.
         */
        public final Object value;

        public SuccessResult(Object value) {
            super(null);
            this.value = value;
        }

        public final Object getValue() {
            return value;
        }
    }

    public static final class ErrorResult extends ActionResult {
        public static final int $stable = 8;
        public final Throwable throwable;

        public ErrorResult(Throwable throwable) {
            super(null);
            this.throwable = throwable;
        }

        public final Throwable getThrowable() {
            return throwable;
        }
    }
}
