/*
 * A field-less ViewState subtype, used through its single shared INSTANCE.
 */
package net.daum.android.cafe.v5.presentation.base;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ErrorState extends CafeStateViewModel.ViewState {
    public static final int $stable = 0;
    /**
     * The marker passed here is only forwarded to the superclass constructor.
     */
    public static final ErrorState INSTANCE = new ErrorState(null);

    public ErrorState(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
