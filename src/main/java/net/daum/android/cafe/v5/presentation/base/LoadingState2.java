/*
 * A field-less ViewState subtype, used through its single shared INSTANCE.
 */
package net.daum.android.cafe.v5.presentation.base;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadingState2 extends CafeStateViewModel.ViewState {
    public static final int $stable = 0;
    /**
     * The marker passed here is only forwarded to the superclass constructor, nothing else.
     */
    public static final LoadingState2 INSTANCE = new LoadingState2(null);

    public LoadingState2(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
