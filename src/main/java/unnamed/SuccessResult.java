/*
 * Singleton success state whose text is "Success". Every SuccessResult equals every other one and
 * all hash to the same fixed number, so an instance built through the constructor still matches
 * INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SuccessResult extends ViewState {
    public static final int $stable = 0;

    public static final SuccessResult INSTANCE = new SuccessResult(null);

    public SuccessResult(DefaultConstructorMarker marker) {
        super(marker);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof SuccessResult) ? false : true;
    }

    @Override
    public int hashCode() {
        return 366265939;
    }

    @Override
    public String toString() {
        return "Success";
    }
}
