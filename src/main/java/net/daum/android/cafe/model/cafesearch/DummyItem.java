/*
 * Wraps a ready-made View as a Supplier and returns the same instance on every get() call.
 */
package net.daum.android.cafe.model.cafesearch;

import android.view.View;

import java.util.function.Supplier;

public class DummyItem implements Supplier<View> {
    @Override
    public View get() {
        return view;
    }

    public DummyItem(View view) {
        this.view = view;
    }

    private final View view;
}
