/*
 * A field-less ViewState subtype, used through its single shared INSTANCE.
 */
package net.daum.android.cafe.v5.presentation.base;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IdleState extends CafeStateViewModel.ViewState {
    public static final int $stable = 0;
    /**
     * The marker passed here is only forwarded to the superclass constructor.
     */
    public static final IdleState INSTANCE = new IdleState(null);

    public IdleState(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
